package com.bytedance.sdk.openadsdk.api.reward;

/** Stand-in for Pangle's PAGRewardItem (Pangle SDK, not served): a rewarded ad's reward. */
public interface PAGRewardItem {
    String getRewardName();

    int getRewardAmount();
}
