package app.span;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field whose view spans {@link SpanWatcher} keeps across edits (the token-chip library's
 * completing text view), with the members the watcher calls.
 */
public abstract class CollectionUtils extends EditText {

    /** The flags a view span is attached with. */
    public static int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public CollectionUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the span again over the range it now covers. */
    public void reattachSpan(Editable text, ViewSpan span) {
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        // The range is read before removal because removing the span forgets it; setting it again
        // applies the current spanFlags.
        text.removeSpan(span);
        text.setSpan(span, start, end, spanFlags);
    }

    /** Unselects the views of all view spans, redrawing when one was selected. */
    public void syncSpans() {
        Editable text = getText();
        if (text == null) {
            return;
        }
        // Redraws only when some view really changed, so text with nothing selected costs no
        // invalidation.
        boolean changed = false;
        for (ViewSpan span : text.getSpans(0, text.length(), ViewSpan.class)) {
            if (span.view.isSelected()) {
                span.view.setSelected(false);
                changed = true;
            }
        }
        if (changed) {
            invalidate();
        }
    }

    /** Lays the text out again, so span sizes are measured anew. */
    public void refreshLayout() {
        // Both calls are needed: layout measures the spans again, and invalidate redraws them.
        requestLayout();
        invalidate();
    }
}
