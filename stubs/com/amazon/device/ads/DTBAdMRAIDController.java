package com.amazon.device.ads;

/* Stand-in for Amazon APS's MRAID controller of an ad web view (APS not served): no ad is shown, so it holds nothing. */
public class DTBAdMRAIDController {
}
