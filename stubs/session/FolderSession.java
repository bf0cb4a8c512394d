package session;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the push service (Firebase Cloud Messaging) client, which is not rebuilt here:
 * getInstance().client.getToken() answers with the token set by setToken (a test sets it), or
 * with a failed task while none is set, as a device without push would.
 */
public final class FolderSession {
    private static final FolderSession INSTANCE = new FolderSession();
    public final Client client = new Client();

    public static FolderSession getInstance() {
        return INSTANCE;
    }

    public static final class Client {
        private volatile String token;

        public void setToken(String token) {
            this.token = token;
        }

        public Task<String> getToken() {
            String current = token;
            return current == null
                    ? Tasks.forException(new IllegalStateException("push service not available"))
                    : Tasks.forResult(current);
        }
    }
}
