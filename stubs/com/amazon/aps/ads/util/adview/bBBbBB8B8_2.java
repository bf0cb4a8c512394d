package com.amazon.aps.ads.util.adview;

import android.webkit.ValueCallback;

/* Stand-in for Amazon APS's ad web view script step (APS not served): no ad web view exists, so no script runs. */
public class bBBbBB8B8_2 {
    public static void B88b8bB8bBbb(bBBbBB8B8_2 adView, String script, ValueCallback callback) {
    }
}
