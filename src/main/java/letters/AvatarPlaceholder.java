package letters;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** An account picture made from its address: the first letter, white on a colour taken from the address. */
public final class AvatarPlaceholder extends Drawable {
    public final String letter;
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AvatarPlaceholder(String email) {
        String e = email == null ? "" : email.trim();
        // A null or blank address shows "?". Leading spaces are trimmed before the letter is
        // taken.
        this.letter = e.isEmpty() ? "?" : e.substring(0, 1).toUpperCase();
        // The remainder lies in -359..359, so abs gives a hue of 0..359, and one address always
        // gets one colour. For example, a hash of -725 gives -5, so the hue is 5.
        float hue = Math.abs(e.hashCode() % 360);
        background.setColor(Color.HSVToColor(new float[] {hue, 0.5f, 0.8f}));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.drawRect(b, background);
        // The text size is set per draw, so the letter follows the current bounds.
        text.setTextSize(b.height() * 0.5f);
        // Ascent is negative, so this lowers the baseline by half the glyph height. With ascent
        // -40 and descent 10 it sits 15 px below the centre.
        canvas.drawText(letter, b.exactCenterX(), b.exactCenterY() - (text.descent() + text.ascent()) / 2, text);
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
    }

    /** A size of its own, as round image views draw a drawable into a bitmap of its intrinsic size. */
    @Override
    public int getIntrinsicWidth() {
        return 128;
    }

    @Override
    public int getIntrinsicHeight() {
        return 128;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
