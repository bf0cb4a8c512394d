package allmail.ai.email.app.provider;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The copies of attachments handed to other apps, kept in the cache folder "temp" and shared through
 * this provider's content URIs (androidx FileProvider, its paths in res/xml/shared_attachment_paths).
 * Only the members that the app's files call are here.
 */
public final class SharedAttachmentProvider extends FileProvider {
    /**
     * Must equal the authority the provider is declared with in the manifest, or getUriForFile
     * fails.
     */
    public static final String AUTHORITY = "allmail.ai.email.app.sharedattachments";

    /** The folder that holds the shared copies. */
    public static File getDirectory(Context context) {
        // This folder must be among the paths in shared_attachment_paths; for a file outside them,
        // getUriForFile throws IllegalArgumentException.
        return new File(context.getCacheDir(), "temp");
    }

    /** The content URI through which other apps read a copy in the folder. */
    public static Uri getUri(Context context, File file) {
        return getUriForFile(context, AUTHORITY, file);
    }

    /** Deletes every shared copy. */
    public static void purge(Context context) {
        // Null when the folder doesn't exist yet, so nothing has been shared.
        File[] files = getDirectory(context).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A failed delete, such as a non-empty subfolder, is only logged; the rest are still
            // deleted.
            if (!file.delete()) {
                android.util.Log.w("SharedAttachments", "Could not delete " + file.getName());
            }
        }
    }
}
