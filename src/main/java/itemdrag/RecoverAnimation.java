package itemdrag;

import androidx.recyclerview.widget.RecyclerView;

/** A swiped row's animation back into place (app.handler.MultiTaskRunnable kind 12). */
public class RecoverAnimation {
    public final RecyclerView.ViewHolder viewHolder;
    /** Another swipe took the row over. */
    public boolean overridden;
    /**
     * Set once the animation has finished; both flags start false.
     */
    public boolean ended;

    public RecoverAnimation(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
