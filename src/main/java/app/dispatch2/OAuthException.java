/*
 * Common checked base that carries a message and an optional cause.
 */
package app.dispatch2;

public abstract class OAuthException extends Exception {
    public OAuthException(String str, Throwable th) {
        super(str, th);
    }
}
