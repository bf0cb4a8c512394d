package settings;

/** A value that a setting's description refuses, or an account the import can't take (no servers, bad address). */
public class InvalidSettingValueException extends Exception {
    /**
     * For a refusal that needs no message.
     */
    public InvalidSettingValueException() {
        super();
    }

    public InvalidSettingValueException(String message) {
        super(message);
    }
}
