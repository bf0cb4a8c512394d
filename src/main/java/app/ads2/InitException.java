/*
 * Final subtype whose message must pass the parent's non-empty check.
 */
package app.ads2;

public final class InitException extends AdsException {
    public InitException(String str) {
        super(str);
    }
}
