package util;

/** A step applied to a value (a database, a cursor, a queued event) that gives its result. */
public interface RetrofitUtilsKt {
    /**
     * The value's type depends on the step; callers cast the result.
     */
    Object apply(Object value);
}
