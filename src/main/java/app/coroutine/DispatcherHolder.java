package app.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers shared by the app's view models. */
public final class DispatcherHolder {
    /** Where settings are read and written, off the main thread. */
    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();

    /** The ad SDK's dispatcher node (lifecycle.AppGlobals reads it; nothing sets it). */
    public static nodes.LinkedNode instance;

    private DispatcherHolder() {
    }
}
