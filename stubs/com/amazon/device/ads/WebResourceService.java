package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services' WebResourceService (APS is not served): it has downloaded no
 * web resource, so every file is read from the app's assets instead (null here).
 */
public final class WebResourceService {
    private static final WebResourceService INSTANCE = new WebResourceService();

    private WebResourceService() {
    }

    public static WebResourceService getInstance() {
        return INSTANCE;
    }

    public String loadFile(String name) {
        return null;
    }
}
