package app.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers shared by the app's view models. */
public final class DispatcherHolder {
    /** Where settings are read and written, off the main thread. */
    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();

    /** The main thread; a block started there already runs at once (the ad SDK's start). */
    public static final CoroutineDispatcher main = Dispatchers.getMain().getImmediate();

    /** Where the ad SDK's start steps off the main thread. */
    public static final CoroutineDispatcher background = backgroundDispatcher;

    /** The ad SDK's dispatcher node (lifecycle.AppGlobals reads it; nothing sets it). */
    public static nodes.LinkedNode instance;

    /**
     * No instances. All members are static and set at class load, except instance, which stays
     * null until assigned.
     */
    private DispatcherHolder() {
    }
}
