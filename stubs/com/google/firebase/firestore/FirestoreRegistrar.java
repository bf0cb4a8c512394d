package com.google.firebase.firestore;

import components.Dispatcher;

/* Stand-in for Cloud Firestore's registrar (firebase-firestore, not served): it makes no component. */
public final class FirestoreRegistrar {
    private FirestoreRegistrar() {
    }

    public static Object B88b8bB8bBbb(Dispatcher dispatcher) {
        return null;
    }
}
