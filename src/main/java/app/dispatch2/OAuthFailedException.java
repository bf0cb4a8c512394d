/*
 * OAuth error subtype for general failures that carries a message and a cause.
 */
package app.dispatch2;

public final class OAuthFailedException extends OAuthException {
    public OAuthFailedException(String str, Throwable th) {
        super(str, th);
    }
}
