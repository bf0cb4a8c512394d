package holders;

/** A screen part with a loading view that a tap hides (ActionClickListener kind 5). */
public interface LoadingHolder {
    /**
     * A tap passes no view or state; each implementation decides what it hides.
     */
    void hideLoading();
}
