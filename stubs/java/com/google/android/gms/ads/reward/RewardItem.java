// Stand-in for the Google Mobile Ads SDK's RewardItem: the amount a rewarded video pays.
package com.google.android.gms.ads.reward;

/**
 * Lacks the SDK's getType.
 */
public final class RewardItem {
    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
