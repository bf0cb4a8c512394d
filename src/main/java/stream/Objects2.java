package stream;

/** A ValueStream whose value is set from outside. */
public class Objects2 implements ValueStream {
    /**
     * Volatile, so a value set on one thread is seen by readers on any other.
     */
    private volatile Object value;

    public Objects2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
