package com.google.android.gms.ads.initialization;

import java.util.Map;

/** Stand-in for AdMob's initialization status (play-services-ads, not served). */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
