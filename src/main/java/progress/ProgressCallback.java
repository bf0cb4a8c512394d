package progress;

/** A listener of ApplicationScope's progress: told the count reached so far (in bytes). */
public abstract class ProgressCallback {
    /**
     * Called on the reporting thread, not necessarily the main one.
     */
    public abstract void onProgress(int count);
}
