// Stand-in for com.yandex.mobile.ads.rewarded.Reward (Yandex Mobile Ads SDK): a granted reward.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
}
