package com.amazon.device.ads;

/* Stand-in for Amazon APS's MRAIDPolicy (APS not served). */
public enum MRAIDPolicy {
    AUTO_DETECT,
    CUSTOM,
    NONE
}
