package itemdrag;

import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * A list's swipe-to-act state: its RecyclerView, the rows' running recover animations and the
 * callback told of a finished swipe (app.handler.MultiTaskRunnable kind 12 waits for the
 * animations before telling it).
 */
public class SwipeHelper {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public RecyclerView recyclerView;
    /**
     * The finished-swipe callback is told only after these animations have ended.
     */
    public final ArrayList<RecoverAnimation> recoverAnimations = new ArrayList<>();
    public final Object callback;

    public SwipeHelper(Object callback) {
        this.callback = callback;
    }
}
