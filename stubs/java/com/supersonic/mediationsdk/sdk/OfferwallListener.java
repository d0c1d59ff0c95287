// Stand-in for the Supersonic SDK's OfferwallListener.
package com.supersonic.mediationsdk.sdk;

import com.supersonic.mediationsdk.logger.SupersonicError;

/**
 * All seven callbacks are abstract; only onOfferwallAdCredited returns a value.
 */
public interface OfferwallListener {
    void onOfferwallInitSuccess();

    void onOfferwallInitFail(SupersonicError se);

    void onOfferwallOpened();

    void onOfferwallShowFail(SupersonicError se);

    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    void onGetOfferwallCreditsFail(SupersonicError se);

    void onOfferwallClosed();
}
