package allmail.ai.email.app.ui.messageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The top of a shown message (its header and content); scrollTarget is what its scrolls are reported for. */
public class MessageTopView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public Object scrollTarget;

    public MessageTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
