package com.applovin.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for AppLovin MAX's targeting data (not served): keeps the keywords the app sets. */
public final class AppLovinTargetingData {
    private List<String> keywords = Collections.emptyList();

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords == null ? Collections.emptyList() : new ArrayList<>(keywords);
    }

    public List<String> getKeywords() {
        return keywords;
    }
}
