// Stand-in for com.ironsource.mediationsdk.logger.IronSourceError (ironSource SDK).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public IronSourceError(int errorCode, String errorMessage) {
    }
}
