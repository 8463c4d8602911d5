// Stand-in for the adPromote library (com.gfx.adPromote.AppPromote): start-up that does nothing.
package com.gfx.adPromote;

import android.content.Context;

public final class AppPromote {

    private AppPromote() {
    }

    public static void initializeAppPromote(Context context, String link) {
    }
}
