// Stand-in for the adPromote library: the handler InterstitialPromote.setOnAdClosed takes.
package com.gfx.adPromote.Interfaces;

public interface OnAdClosedListener {
    void onAdClosed();
}
