/*
 * Renders a View inline in text as a replacement span. Before measuring and before drawing,
 * remeasure lays the view out again whenever widthProvider reports a maximum width different from
 * the cached one. getSize then reports the view's right edge as the span width and sets line
 * metrics from its height and baseline, and draw paints the view at the span's position.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.NoCopySpan;
import android.text.style.ReplacementSpan;
import android.view.View;

/**
 * A replacement span that measures and draws a View in place of its text.
 */
public abstract class ViewSpan extends ReplacementSpan implements NoCopySpan {

    public View view;
    public Sync widthProvider;
    public Object tag;

    /**
     * Starts at -1 so the first remeasure measures the view for any non-negative width.
     */
    public int cachedWidth = -1;

    public final void remeasure() {
        final Sync provider = widthProvider;
        final int width = provider.getMaxViewSpanWidth();

        if (width != cachedWidth) {
            cachedWidth = provider.getMaxViewSpanWidth();

            final View view = this.view;
            // A width of 0 means no limit and measures UNSPECIFIED; otherwise the view may be at
            // most that wide. Height is never constrained.
            final int w = View.MeasureSpec.makeMeasureSpec(cachedWidth, cachedWidth == 0 ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.AT_MOST);
            final int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            view.measure(w, h);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    @Override
    public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        remeasure();

        canvas.save();
        // Shifting to x and the line top lets the view draw in its own coordinates; restore undoes
        // the shift for the text that follows.
        canvas.translate(x, top);

        final View view = this.view;
        view.draw(canvas);

        canvas.restore();
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fm) {
        remeasure();

        final View view = this.view;

        if (fm != null) {
            // Place the view's baseline on the text baseline; without a baseline its bottom sits there
            final int height = view.getMeasuredHeight();
            final int baseline = view.getBaseline();
            // Example: height 40 and baseline 30 give ascent -30 and descent 10; with no baseline
            // they are -40 and 0.
            final int offset = baseline == -1 ? height : baseline;
            fm.ascent = fm.top = -offset;
            fm.descent = fm.bottom = height - offset;
        }

        // remeasure lays the view out from 0, so its right edge equals its measured width.
        return view.getRight();
    }
}
