/*
 * Keeps ViewSpan objects attached through edits in the owning editor. Before a change it records
 * the view spans overlapping the replaced range; after the change it re-attaches those still in
 * the text, then has the editor sync its spans and refresh its layout. The spans list carries them
 * between the two callbacks.
 */
package app.span;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

public final class SpanWatcher implements TextWatcher {

    public final CollectionUtils editor;

    public ArrayList spans;

    public SpanWatcher(final CollectionUtils editor) {
        this.editor = editor;
        this.spans = new ArrayList();
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // Pure insertions replace no characters, so no spans are recorded.
        if (count <= 0) {
            return;
        }

        final EditText editor = this.editor;
        if (editor.getText() == null) {
            return;
        }

        final Spanned spannedString = editor.getText();
        final int end = start + count;
        final Object[] spans = spannedString.getSpans(start, end, ViewSpan.class);

        final ArrayList list = new ArrayList();

        // Remember the view spans that overlap the range about to be replaced
        for (final Object span : spans) {
            final int spanStart = spannedString.getSpanStart(span);
            final int spanEnd = spannedString.getSpanEnd(span);

            // getSpans also returns spans that only touch the range's edges, and this strict test
            // leaves them out. Example: a span 5–8 and an edit over 8–10 give 5 < 10 but not 8 <
            // 8, so that span is skipped.
            if (spanStart < end && start < spanEnd) {
                list.add(span);
            }
        }

        this.spans = list;
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }

    @Override
    public final void afterTextChanged(final Editable text) {
        final ArrayList list = new ArrayList(spans);
        spans.clear();

        for (Object span : list) {
            // Skip spans that the edit removed from the text
            if (text.getSpanStart(span) == -1 || text.getSpanEnd(span) == -1) {
                continue;
            }

            final CollectionUtils editor = this.editor;
            int i = CollectionUtils.spanFlags;
            editor.reattachSpan(text, (ViewSpan) span);
        }

        final CollectionUtils editor = this.editor;
        int i2 = CollectionUtils.spanFlags;
        editor.syncSpans();
        editor.refreshLayout();
    }
}
