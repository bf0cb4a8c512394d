package app.core;

import kotlin.jvm.internal.Intrinsics;

import adsdk.util.AdUtilities;

import java.util.Arrays;

/**
 * Static front for one Logger3. Every method forwards to whatever delegate holds at call time and
 * passes it a copy of args.
 */
public abstract class Logger2 {
    /**
     * This field is not volatile. A reassignment made on one thread may not be seen at once by
     * other threads, and until then those threads keep calling the old delegate.
     */
    public static Logger3 delegate = new AdUtilities(6);

    public static final void logException(Exception exception, String message, Object... args) {
        // Arrays.copyOf gives the delegate its own array, so the delegate can keep or change it
        // without touching the caller's array. A null args array throws NullPointerException on
        // args.length here.
        delegate.logException(exception, message, Arrays.copyOf(args, args.length));
    }

    public static final void logExceptionTagged(Exception exception, String message, Object... args) {
        delegate.logExceptionTagged(exception, message, Arrays.copyOf(args, args.length));
    }

    public static final void logInfo(String message, Object... args) {
        delegate.logError(message, Arrays.copyOf(args, args.length));
    }

    public static final void logWarning(String message, Object... args) {
        delegate.logDebug(message, Arrays.copyOf(args, args.length));
    }

    public static final void logVerbose(String message, Object... args) {
        delegate.logWarning(message, Arrays.copyOf(args, args.length));
    }

    public static final void logError(String message, Object... args) {
        delegate.logVerbose(message, Arrays.copyOf(args, args.length));
    }

    public static final void logThrowable(Throwable throwable, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        delegate.logThrowable(throwable, message, Arrays.copyOf(args, args.length));
    }

    public static final void logFatal(String message, Object... args) {
        delegate.logFatal(message, Arrays.copyOf(args, args.length));
    }

    public static final void logThrowableWarning(Throwable throwable, String message, Object... args) {
        delegate.logThrowableWarning(throwable, message, Arrays.copyOf(args, args.length));
    }
}
