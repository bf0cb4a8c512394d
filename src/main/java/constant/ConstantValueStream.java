package constant;

import stream.ValueStream;

/** A stream whose value never changes. */
public class ConstantValueStream implements ValueStream {
    /**
     * Fixed at construction; every getValue call returns the same reference.
     */
    private final Object value;

    public ConstantValueStream(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
