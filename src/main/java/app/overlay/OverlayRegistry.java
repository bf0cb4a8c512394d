package app.overlay;

import floatregistry.FloatingRegistry;

import java.util.HashMap;

/** The floating-view registry's controllers by tag, as the lifecycle dispatcher reads them: the same map. */
public final class OverlayRegistry {
    /**
     * The map FloatingRegistry.controllers held when this class was loaded. Entries added through
     * either name are seen by both.
     */
    public static final HashMap controllers = FloatingRegistry.controllers;

    private OverlayRegistry() {
    }
}
