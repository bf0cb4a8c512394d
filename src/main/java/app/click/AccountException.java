/*
 * Checked exception that passes its message, and optionally a cause, straight to Exception.
 */
package app.click;

public final class AccountException extends Exception {
    public AccountException(String str) {
        super(str);
    }

    public AccountException(String str, Throwable cause) {
        super(str, cause);
    }
}
