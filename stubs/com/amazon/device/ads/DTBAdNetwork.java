package com.amazon.device.ads;

/* Stand-in for Amazon APS's DTBAdNetwork (APS not served): the mediation an app's APS bids go through. */
public enum DTBAdNetwork {
    ADMOB,
    MAX,
    OTHER
}
