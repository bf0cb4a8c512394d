package app.dispatch2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

import oauthservice.MicrosoftTokenService;
import compat.ActionHandler;

/**
 * One web authorization request: the endpoints, client and redirect it was built from. The code
 * that comes back on the redirect is traded for tokens off the main thread; the web screen is
 * finished with the answer on the main thread.
 */
public class Clock {
    public final Object constants;
    public final Object endpoint;
    public final Object tokenEndpoint;
    public final Object clientId;
    public final Object redirectUri;
    public final Object scope;
    public Object prompt;

    /**
     * The strings are stored as Object; exchangeCode casts them back to String.
     */
    public Clock(Object constants, String endpoint, String tokenEndpoint, String clientId, String redirectUri, String scope) {
        this.constants = constants;
        this.endpoint = endpoint;
        this.tokenEndpoint = tokenEndpoint;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.scope = scope;
    }

    public void exchangeCode(String code, ActionHandler handler) {
        // The handler is bound to the main looper, whichever thread calls this.
        Handler main = new Handler(Looper.getMainLooper());
        // The token request is network work, so it runs off the main thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                OAuth2AccessToken token = MicrosoftTokenService.exchange((String) tokenEndpoint, (String) clientId, code, (String) redirectUri);
                // The token is handed on and the web screen finished on the main thread.
                main.post(() -> handler.finishWithToken(token));
            } catch (Exception e) {
                // Any failure goes to the handler as the caught exception, with no message.
                main.post(() -> OAuthErrorsKt.fail$default(handler, null, e, 1));
            }
        });
    }

    /** A page that failed to load ends the sign-in with its error code and description. */
    public static void handleError(Clock clock, int errorCode, CharSequence description, ActionHandler handler) {
        // Example: code -2 with description "net error" gives "Page load failed (-2): net error".
        // No exception is passed.
        OAuthErrorsKt.fail$default(handler, "Page load failed (" + errorCode + "): " + description, null, 2);
    }
}
