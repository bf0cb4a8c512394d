package recreation;

import java.lang.reflect.Method;

/**
 * The framework's ActivityThread.performStopActivity, looked up by reflection: with a reason
 * string (performStopMethod) or without (performStopFallback); null where absent
 * (app.handler.MultiTaskRunnable kind 25).
 */
public final class RecreatorHelper {
    public static final Method performStopMethod;
    public static final Method performStopFallback;

    static {
        Class<?> thread = null;
        try {
            // Any failure, not only ClassNotFoundException, leaves thread null and both methods
            // null.
            thread = Class.forName("android.app.ActivityThread");
        } catch (Throwable ignored) {
        }
        // Each lookup stands alone, so either, both or neither form may be null.
        performStopMethod = find(thread, android.os.IBinder.class, boolean.class, String.class);
        performStopFallback = find(thread, android.os.IBinder.class, boolean.class);
    }

    private RecreatorHelper() {
    }

    private static Method find(Class<?> thread, Class<?>... types) {
        if (thread == null) {
            return null;
        }
        try {
            Method method = thread.getDeclaredMethod("performStopActivity", types);
            // If setAccessible throws, the method is reported as absent.
            method.setAccessible(true);
            return method;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
