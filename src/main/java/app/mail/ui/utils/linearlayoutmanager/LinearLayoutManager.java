package app.mail.ui.utils.linearlayoutmanager;

/** A vertical list layout that needs no context. */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {
    /**
     * The single-argument base constructor gives a vertical, non-reversed list; the context is
     * passed as null.
     */
    public LinearLayoutManager() {
        super(null);
    }
}
