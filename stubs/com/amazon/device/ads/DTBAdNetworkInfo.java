package com.amazon.device.ads;

/* Stand-in for Amazon APS's DTBAdNetworkInfo (APS not served): the mediation network it was made with. */
public class DTBAdNetworkInfo {
    private final DTBAdNetwork adNetwork;

    public DTBAdNetworkInfo(DTBAdNetwork adNetwork) {
        this.adNetwork = adNetwork;
    }

    public DTBAdNetwork getAdNetwork() {
        return adNetwork;
    }
}
