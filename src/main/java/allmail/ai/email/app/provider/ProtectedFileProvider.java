package allmail.ai.email.app.provider;

import android.content.Context;

import java.io.File;

/**
 * The decrypted copies of protected (encrypted) parts, kept in the cache folder "decrypted" for a
 * short time while another app reads them. Only the members that the app's files call are here.
 */
public final class ProtectedFileProvider {
    /** How long a decrypted copy is kept after it was last written. */
    public static final long MAX_AGE_MILLIS = 3 * 60 * 1000L;

    private ProtectedFileProvider() {
    }

    /** The folder that holds the decrypted copies. */
    public static File getDirectory(Context context) {
        return new File(context.getCacheDir(), "decrypted");
    }

    /** Deletes the decrypted copies older than MAX_AGE_MILLIS. */
    public static void cleanup(Context context) {
        File[] files = getDirectory(context).listFiles();
        // listFiles returns null when the folder is missing or can't be read; there is then
        // nothing to delete.
        if (files == null) {
            return;
        }
        // The cutoff is now minus 180000 ms. A copy written 2 minutes ago stays, and one written 4
        // minutes ago goes.
        long oldest = System.currentTimeMillis() - MAX_AGE_MILLIS;
        for (File file : files) {
            // A copy that can't be deleted is logged and tried again at the next cleanup.
            if (file.lastModified() < oldest && !file.delete()) {
                android.util.Log.w("ProtectedFiles", "Could not delete " + file.getName());
            }
        }
    }
}
