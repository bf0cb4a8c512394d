package mailstore;

/** A value bound in the mail store. */
public class Binding {
    public final Object value;

    /**
     * Holds the value as given, null included; the field is final and never reassigned.
     */
    public Binding(Object value) {
        this.value = value;
    }
}
