// Stand-in for com.startapp.sdk.adsbase.Ad (Start.io / StartApp SDK): the type the display
// callbacks name.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
