package stream;

/** Makes settable streams. */
public final class Streams {
    private Streams() {
    }

    public static Objects2 create(Object initial, OverflowPolicy policy) {
        // The stream starts out holding initial; every policy yields the same kind of stream.
        return new Objects2(initial);
    }
}
