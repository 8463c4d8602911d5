package com.JalsaVex.GameModTip.configs;

import com.JalsaVex.GameModTip.Ads.AdsManagers.AppOpenManager;

/**
 * The app's Application, named in the manifest. It starts the app-open ad manager.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
