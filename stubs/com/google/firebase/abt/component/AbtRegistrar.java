package com.google.firebase.abt.component;

import components.Dispatcher;

/* Stand-in for Firebase A/B Testing's registrar (firebase-abt, not served): it makes no component. */
public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object B88b8bB8bBbb(Dispatcher dispatcher) {
        return null;
    }
}
