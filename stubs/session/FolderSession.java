package session;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the push service (Firebase Cloud Messaging) client, which is not rebuilt here:
 * getInstance().client.getToken() answers with a failed task, as a device without push would.
 */
public final class FolderSession {
    private static final FolderSession INSTANCE = new FolderSession();
    public final Client client = new Client();

    public static FolderSession getInstance() {
        return INSTANCE;
    }

    public static final class Client {
        public Task<String> getToken() {
            return Tasks.forException(new IllegalStateException("push service not available"));
        }
    }
}
