// Stand-in for com.ironsource.mediationsdk.ISBannerSize (ironSource SDK): banner sizes.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();

    private ISBannerSize() {
    }
}
