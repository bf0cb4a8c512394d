package collection;

/** The capacity a collection of this package starts with when none is given. */
public final class Defaults {
    public static final int DEFAULT_CAPACITY = 10;

    private Defaults() {
    }
}
