package allmail.ai.email.app.provider;

import android.content.Context;

import java.io.File;

/**
 * The copies of attachments handed to other apps, kept in the cache folder "temp". Only the
 * members that the app's files call are here.
 */
public final class SharedAttachmentProvider {
    private SharedAttachmentProvider() {
    }

    /** The folder that holds the shared copies. */
    public static File getDirectory(Context context) {
        return new File(context.getCacheDir(), "temp");
    }

    /** Deletes every shared copy. */
    public static void purge(Context context) {
        File[] files = getDirectory(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.delete()) {
                android.util.Log.w("SharedAttachments", "Could not delete " + file.getName());
            }
        }
    }
}
