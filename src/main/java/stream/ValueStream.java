package stream;

/** A value that can be read at any time and that may change. */
public interface ValueStream {
    /**
     * May return different values over time, so read it anew instead of caching it.
     */
    Object getValue();
}
