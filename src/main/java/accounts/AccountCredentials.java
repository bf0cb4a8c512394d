package accounts;

/** An account sign-in's credentials and the listener told of its outcome (app.handler.MultiTaskRunnable kind 13). */
public class AccountCredentials {
    public final Object listener;

    public AccountCredentials(Object listener) {
        // Stored as given; nothing here checks its type.
        this.listener = listener;
    }
}
