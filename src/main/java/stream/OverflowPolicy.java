package stream;

/** What a stream does with values that come faster than they are read. */
public enum OverflowPolicy {
    /**
     * The only constant, so every stream gets this policy.
     */
    DEFAULT
}
