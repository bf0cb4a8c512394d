package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's RewardItem (play-services-ads, not served): a rewarded ad's reward. */
public interface RewardItem {
    String getType();

    int getAmount();
}
