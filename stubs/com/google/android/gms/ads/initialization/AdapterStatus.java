package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's adapter status (play-services-ads, not served). */
public interface AdapterStatus {
    enum State {
        NOT_READY, READY
    }

    State getInitializationState();

    String getDescription();

    int getLatency();
}
