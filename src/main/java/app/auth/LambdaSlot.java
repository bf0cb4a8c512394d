package app.auth;

import java.io.File;

/**
 * One entry of a disk cache (app.auth.RetrofitUtilsKt): its files while an edit writes them, whether
 * a committed version exists, and the editor (an AccountTask of kind 0) that owns it now.
 */
public final class LambdaSlot {
    public final String key;
    public final File[] files;
    /**
     * Only a successful completeEdit sets this, and a later aborted edit leaves it true.
     */
    public boolean committed;
    /**
     * Null while no edit is open.
     */
    public Object owner;

    public LambdaSlot(String key, File[] files) {
        this.key = key;
        this.files = files;
    }
}
