// Stand-in for the Chartboost SDK's CBError: the error kinds its delegate receives.
package com.chartboost.sdk.Model;

public final class CBError {
    private CBError() {
    }

    public enum CBImpressionError {
        NO_AD_FOUND
    }

    /**
     * Has no values here, unlike the SDK's enum.
     */
    public enum CBClickError {
    }
}
