package floatregistry;

import android.app.Application;

import app.events.lifecycle.ActivityLifecycleDispatcher;

import java.util.HashMap;

/**
 * The floating-view library's registry: the application the views are built on, the controllers by
 * tag, and the lifecycle dispatcher registered while any controller is.
 */
public final class FloatingRegistry {
    public static Application application;
    /**
     * Raw map keyed by tag; HashMap is unsynchronized, so access it from one thread.
     */
    public static final HashMap controllers = new HashMap();
    /**
     * Null while no controller is registered.
     */
    public static ActivityLifecycleDispatcher lifecycleDispatcher;

    private FloatingRegistry() {
    }
}
