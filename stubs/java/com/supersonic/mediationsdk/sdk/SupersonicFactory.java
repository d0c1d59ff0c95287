// Stand-in for the Supersonic SDK's SupersonicFactory: hands out the one offerwall instance.
package com.supersonic.mediationsdk.sdk;

public final class SupersonicFactory {
    private static Supersonic instance;

    private SupersonicFactory() {
    }

    public static synchronized Supersonic getInstance() {
        if (instance == null) {
            instance = new Supersonic();
        }
        return instance;
    }
}
