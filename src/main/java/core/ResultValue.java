package core;

/**
 * A suspend function's kotlin.Result in boxed form, as its continuation hands it on when it
 * resumes (kotlin.Result's own constructor and box method can't be called from Java). value is the
 * unboxed result: the value itself or a kotlin.Result.Failure.
 */
public final class ResultValue {
    /**
     * May be a kotlin.Result.Failure; check for that before using it as a success value.
     */
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
