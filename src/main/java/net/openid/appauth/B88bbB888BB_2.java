package net.openid.appauth;

import java.util.List;

/**
 * AppAuth's AuthState with the token-refresh bookkeeping its private fields hold (whether a
 * refresh is forced, the waiters of a pending refresh and their lock), over AuthState's public API.
 */
public final class B88bbB888BB_2 {
    public final AuthState state;
    public boolean bB88;
    /**
     * Final, so every user of this instance locks the same object.
     */
    public final Object B8 = new Object();
    public List B8BB8bb;

    public B88bbB888BB_2(AuthState state) {
        this.state = state;
    }

    public void b8(TokenResponse response, AuthorizationException exception) {
        // Both values go straight to AuthState.update.
        state.update(response, exception);
    }

    public String B88b8bB8bBbb() {
        // Read from AuthState on each call, so a refresh shows at once.
        return state.getAccessToken();
    }

    public String BB8Bb8bBbB88() {
        return state.getIdToken();
    }
}
