/*
 * Message-only throwable that skips stack-trace capture by overriding fillInStackTrace to return
 * itself.
 */
package app.cache;

public final class LightweightException extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String msg) {
        super(msg);
    }
}
