// Stand-in for com.facebook.ads.MediaView (Facebook Audience Network SDK): a plain, empty view
// for a native ad's image, video or icon.
package com.facebook.ads;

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
