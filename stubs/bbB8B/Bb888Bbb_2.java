package bbB8B;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Firebase Crashlytics internals (firebase-crashlytics is not served): CrashlyticsController, its background
 * worker and the breadcrumbs and fatal events written to its log (kept in memory here). */
public class Bb888Bbb_2 {
    public final Worker b8BBbbBb8bB8 = new Worker();
    public final List<String> log = new ArrayList<>();
    public android.content.Context B88b8bB8bBbb;
    public final UserMetadata bBBbBB8B8 = new UserMetadata();

    /** UserMetadata: the custom keys sent with a report; a null key is refused. */
    public static final class UserMetadata {
        public final java.util.Map<String, String> customKeys = new java.util.HashMap<>();

        public void B888B8(String key, String value) {
            if (key == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }
            // Only trims; Crashlytics also truncates keys and values and caps the key count.
            customKeys.put(key.trim(), value);
        }
    }

    /** CrashlyticsBackgroundWorker: tasks run one at a time off the caller's thread. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public Task BbbbbBb(Callable<?> callable) {
            return Tasks.call(executor, callable);
        }

        public Task B8bB888b(Runnable runnable) {
            return Tasks.call(executor, () -> {
                runnable.run();
                return null;
            });
        }
    }
}
