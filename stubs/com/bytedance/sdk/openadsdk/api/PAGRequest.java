package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

/**
 * Stand-in for Pangle's ad request (com.bytedance.sdk.openadsdk, not served): it only carries the
 * extra info an adapter puts on it (MailUtils.applyWatermark's "admob_watermark"). Nothing loads
 * with it here: no Pangle ad is ever filled.
 */
public class PAGRequest {
    private Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
