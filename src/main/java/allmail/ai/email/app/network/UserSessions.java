package allmail.ai.email.app.network;

/** What a re-login means for the app user (UserSession): it is loaded again at the next refresh. */
public final class UserSessions {
    private UserSessions() {
    }

    /**
     * The account is not used: any re-login marks the user for loading again.
     */
    public static void onRelogin(String account) {
        UserSession.pendingRefresh = true;
    }
}
