package async;

/** Holds the target a loaded typeface goes to, if any (app.handler.MultiTaskRunnable kind 18). */
public class TypefaceHolder {
    /**
     * Volatile, so a write on one thread is seen by reads on any other.
     */
    public volatile Object target;
}
