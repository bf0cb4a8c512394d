package recipients;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;

/**
 * Marks one recipient's text in the recipient field and draws its token view in the text's place
 * (the text itself stays, so the field's text still holds the address).
 */
public final class RecipientSpan extends ReplacementSpan {
    public final Object token;
    public final View view;
    private final int maxWidth;

    public RecipientSpan(Object token, View view, int maxWidth) {
        this.token = token;
        this.view = view;
        this.maxWidth = maxWidth;
    }

    private void measure() {
        // A field not laid out yet (a draft filled in on opening) has no width to bound the token.
        int widthSpec = maxWidth > 0 ? View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec,
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laid out at its measured size so it draws at that size on the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Measured on every getSize call, so the width follows the token view's current content.
        measure();
        if (fm != null) {
            int height = view.getMeasuredHeight();
            // Grows the line to fit the token: a 60 px view on text with ascent -30 and descent 10
            // gives need 20, so ascent -40 and descent 20; an odd need puts the extra pixel below.
            int need = height - (fm.descent - fm.ascent);
            if (need > 0) {
                fm.ascent -= need / 2;
                fm.descent += need - need / 2;
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
        }
        return view.getMeasuredWidth();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // save and restore undo the translate, so later drawing is not shifted.
        canvas.save();
        // Centres the view in the line: top 0, bottom 60 and a 40 px view give an offset of 10.
        canvas.translate(x, top + (bottom - top - view.getMeasuredHeight()) / 2f);
        view.draw(canvas);
        canvas.restore();
    }
}
