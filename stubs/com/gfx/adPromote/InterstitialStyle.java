// Stand-in for the adPromote library (com.gfx.adPromote.InterstitialStyle).
package com.gfx.adPromote;

/** The look of an InterstitialPromote. */
public enum InterstitialStyle {
    Advance
}
