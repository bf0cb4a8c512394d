/*
 * OAuth error subtype for error responses from the flow or the window.
 */
package app.dispatch2;

public final class OAuthResponseException extends OAuthException {
    public OAuthResponseException(String str, Throwable th) {
        super(str, th);
    }
}
