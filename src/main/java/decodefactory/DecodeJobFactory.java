package decodefactory;

/** Where new decode jobs get their disk cache and pool. */
public class DecodeJobFactory {
    /**
     * Untyped and unset until assigned, so both may be null.
     */
    public Object diskCacheProvider;
    public Object pool;
}
