package app.auth;

import java.io.File;
import java.io.IOException;

/**
 * A disk cache in one folder (the cache of app.auth.AccountTask's editor kind 0): each entry holds
 * valueCount files.
 */
public final class RetrofitUtilsKt {
    public final File directory;
    public final int valueCount;

    public RetrofitUtilsKt(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * Ends an editor's edit: a successful one marks the entry committed; an aborted one deletes the
     * files it wrote. Either way the entry has no editor after it.
     */
    public static void completeEdit(RetrofitUtilsKt cache, AccountTask editor, boolean success) throws IOException {
        // Locks the whole cache, so edits end one at a time across all entries.
        synchronized (cache) {
            LambdaSlot slot = (LambdaSlot) editor.data;
            // Only the slot's current editor may end the edit. A stale editor gets
            // IllegalStateException.
            if (slot.owner != editor) {
                throw new IllegalStateException();
            }
            if (success) {
                slot.committed = true;
            } else {
                for (File file : slot.files) {
                    // A missing file counts as deleted. A failed delete throws before the owner is
                    // cleared, so the slot keeps its editor.
                    if (file.exists() && !file.delete()) {
                        throw new IOException("Failed to delete " + file);
                    }
                }
            }
            slot.owner = null;
        }
    }
}
