package layout;

/** Checks a registered listener before it is called: a null one is reported as a NullPointerException. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportListener(Object listener) {
        if (listener == null) {
            // Throws instead of returning, so the listener is never called when null. The message
            // names the argument.
            throw new NullPointerException("listener");
        }
    }

    /** reportListener under the name ThemeManager calls it by. */
    public static void report(Object listener) {
        reportListener(listener);
    }
}
