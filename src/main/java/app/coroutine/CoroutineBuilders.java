package app.coroutine;

import model.Account;

/** Makes the ad SDK manager's logger. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Account create() {
        // A new instance on each call, always under this same name.
        return new Account("AdSdkManager");
    }
}
