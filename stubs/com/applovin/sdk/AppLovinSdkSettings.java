package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the MAX SDK's settings (not served): holds what the app sets. */
public final class AppLovinSdkSettings {
    public List<String> initializationAdUnitIds = new ArrayList<>();
    public final Map<String, String> extraParameters = new HashMap<>();

    public AppLovinSdkSettings(Context context) {
    }

    public void setInitializationAdUnitIds(List<String> ids) {
        this.initializationAdUnitIds = ids;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }
}
