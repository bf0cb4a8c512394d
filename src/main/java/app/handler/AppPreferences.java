package app.handler;

import android.content.SharedPreferences;

import prefs.PrefsStore;

/** The app's preferences file ("" for the app-wide one, else one per account), as prefs.PrefsStore keeps them. */
public final class AppPreferences {
    public final SharedPreferences prefs;

    public AppPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The same as forAccount with the app-wide id, and a new wrapper on each call.
     */
    public static AppPreferences getInstance() {
        return forAccount("");
    }

    /**
     * Wraps the account's preferences; nothing here caches the wrapper.
     */
    public static AppPreferences forAccount(String accountId) {
        return new AppPreferences(PrefsStore.forAccount(accountId).getPreferences());
    }
}
