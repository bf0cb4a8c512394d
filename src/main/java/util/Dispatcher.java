package util;

/** Key of a cached parameter list: the data interface and the two skipped interfaces, compared by value. */
public final class Dispatcher {
    public final Class dataInterface;
    public final Class skippedDataInterface;
    public final Class skippedTargetInterface;

    public Dispatcher(Class dataInterface, Class skippedDataInterface, Class skippedTargetInterface) {
        this.dataInterface = dataInterface;
        this.skippedDataInterface = skippedDataInterface;
        this.skippedTargetInterface = skippedTargetInterface;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Dispatcher)) return false;
        Dispatcher d = (Dispatcher) o;
        // Class objects compare by identity; a class has one Class object per loader.
        return dataInterface == d.dataInterface && skippedDataInterface == d.skippedDataInterface
                && skippedTargetInterface == d.skippedTargetInterface;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, and equals treats two nulls as equal, so null interfaces are
        // valid keys.
        return java.util.Objects.hash(dataInterface, skippedDataInterface, skippedTargetInterface);
    }
}
