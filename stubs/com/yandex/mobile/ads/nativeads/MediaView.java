// Stand-in for com.yandex.mobile.ads.nativeads.MediaView (Yandex Mobile Ads SDK): a plain, empty
// view for a native ad's image or video.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
