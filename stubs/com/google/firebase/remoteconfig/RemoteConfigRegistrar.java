package com.google.firebase.remoteconfig;

import components.Dispatcher;

/* Stand-in for Firebase Remote Config's registrar (not served): its component is the FirebaseRemoteConfig stand-in. */
public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    public static Object B88b8bB8bBbb(Dispatcher dispatcher) {
        return FirebaseRemoteConfig.getInstance();
    }
}
