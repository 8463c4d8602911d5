// Stand-in for com.applovin.mediation.MaxError (AppLovin MAX): a load or display error.
package com.applovin.mediation;

public interface MaxError {
}
