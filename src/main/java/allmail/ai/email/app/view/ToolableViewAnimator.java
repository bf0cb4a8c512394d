package allmail.ai.email.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/** A ViewAnimator that layouts inflate by name (StatusIndicator's base): shows one child at a time. */
public class ToolableViewAnimator extends ViewAnimator {
    /**
     * The two-argument constructor is the one layout inflation uses for this view, with its XML
     * attributes.
     */
    public ToolableViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
