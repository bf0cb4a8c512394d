package actions;

/**
 * The state a toggle row is drawn from (com.bumptech.glide.BB8Bb8bBbB88_2.renderToggle compares it
 * between compositions and hands it to its content). No file says more of it: it holds the value
 * it is built with.
 */
public final class ActionResult {
    public final Object value;

    public ActionResult(Object value) {
        // Kept as given; the field is final, so the state never changes after construction.
        this.value = value;
    }
}
