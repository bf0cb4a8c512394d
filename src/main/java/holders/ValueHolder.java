package holders;

/** Holds one int value. */
public class ValueHolder {
    public int value;

    /**
     * Starts at the constructor's value, and any holder of the object may change it.
     */
    public ValueHolder(int value) {
        this.value = value;
    }
}
