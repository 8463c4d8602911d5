// Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK): the type every ad callback names.
package com.facebook.ads;

public interface Ad {
}
