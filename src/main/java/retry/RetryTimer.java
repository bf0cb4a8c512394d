package retry;

/** A value held per class in StringHelpers.singletonMap; compat.ActionHandler is one. */
public interface RetryTimer {
}
