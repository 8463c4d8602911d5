// Stand-in for com.applovin.mediation.MaxReward (AppLovin MAX): a granted reward.
package com.applovin.mediation;

public interface MaxReward {
}
