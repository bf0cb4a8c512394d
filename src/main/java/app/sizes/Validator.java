package app.sizes;

/** Checks a setting's stored text and turns it into its value; holds the setting's default. */
public abstract class Validator {
    public final Object defaultValue;

    public Validator(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public abstract Object validate(String input) throws ValidationException;

    /**
     * Returns the same default object every time, with no copy.
     */
    public Object getDefault() {
        return defaultValue;
    }
}
