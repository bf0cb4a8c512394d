package app.pagecache.suspend;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's storage places for account files, one per process: the ids that an account's
 * storage setting may name (app/sizes/OptionValidator, mode 1), in order, the first being the
 * default. The one place is "InternalStorage", the app's files directory (as storage.FileStore
 * names it for the message parts).
 */
public final class SuspendedPages {
    private static SuspendedPages instance;

    /**
     * A LinkedHashMap keeps insertion order, so the first entry put is the default place.
     */
    public final Map<String, File> pages = new LinkedHashMap<>();

    private SuspendedPages(Context context) {
        pages.put("InternalStorage", context.getFilesDir());
    }

    public static synchronized SuspendedPages of(Context context) {
        if (instance == null) {
            // Holds the application context when there is one, so the singleton never keeps an
            // activity alive.
            instance = new SuspendedPages(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }
}
