package com.amazon.aps.ads.util.adview;

/* Stand-in for Amazon APS's ad web view (APS not served): no ad is shown, so its visibility check has nothing to report. */
public class AdView {
    public void verifyIsVisible() {
    }
}
