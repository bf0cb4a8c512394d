package app.mail;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.concurrent.Executor;

/** Stand-in for a Firebase Remote Config internal (firebase-config is not served): only the members app.click.CallbackAdapter's fetch role names; nothing in the app builds that role. The config fetch handler; here there is no config backend to fetch from. */
public final class MailAccountService {
    public final Client client = new Client();
    public final Executor executor = Runnable::run;

    /**
     * Arguments are ignored; every call throws.
     */
    public AuthResult authenticate(String installationId, String installationToken, Date now) throws app.remoteconfig.TokenFetchException {
        throw new app.remoteconfig.TokenFetchException("Remote Config is not available");
    }

    /** The fetched-config store. */
    public static final class Client {
        public Task getTokenTask(Date fetchTime) {
            return Tasks.forException(new IllegalStateException("Remote Config is not available"));
        }
    }
}
