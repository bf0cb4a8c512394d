package allmail.ai.email.app.ui.messageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The top of a shown message (its header and content); scrollTarget is what its scrolls are reported for. */
public class MessageTopView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public Object scrollTarget;
    /** Its first child shows while the message loads; progressBar and progressShown are that load's progress. */
    public android.widget.ViewAnimator viewAnimator;
    public android.widget.ProgressBar progressBar;
    public boolean progressShown;

    /**
     * The two-argument constructor is the one layout inflation uses for this view, with its XML
     * attributes.
     */
    public MessageTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
