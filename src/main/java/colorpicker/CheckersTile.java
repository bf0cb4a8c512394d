package colorpicker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * A swatch's picture (ColorSwatch.setColor): the swatch shape in the given colour; a colour that is
 * not opaque is drawn over a grey and white checker board, so its transparency shows.
 */
public final class CheckersTile extends LayerDrawable {
    public final int color;
    private final Paint checkerPaint = new Paint();

    public CheckersTile(Drawable[] layers, int color) {
        super(layers);
        this.color = color;
        for (Drawable layer : layers) {
            // mutate() keeps the tint off other drawables that share this one's state; SRC_IN
            // keeps each layer's shape and fills it with the colour.
            layer.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        checkerPaint.setColor(Color.LTGRAY);
    }

    @Override
    public void draw(Canvas canvas) {
        // An opaque colour skips the board, since nothing behind it would show.
        if (Color.alpha(color) < 255) {
            Rect bounds = getBounds();
            // Eight cells across, at least 1 px so a bounds narrower than 8 px still moves the
            // loops on; 48 px wide gives 6 px cells.
            int cell = Math.max(1, bounds.width() / 8);
            canvas.save();
            // The last row and column overrun when the size isn't a multiple of the cell; the clip
            // keeps them inside the bounds.
            canvas.clipRect(bounds);
            canvas.drawColor(Color.WHITE);
            for (int y = bounds.top, row = 0; y < bounds.bottom; y += cell, row++) {
                // Odd rows start one cell in, so the grey cells alternate like a board.
                for (int x = bounds.left + (row % 2) * cell; x < bounds.right; x += 2 * cell) {
                    canvas.drawRect(x, y, x + cell, y + cell, checkerPaint);
                }
            }
            canvas.restore();
        }
        super.draw(canvas);
    }
}
