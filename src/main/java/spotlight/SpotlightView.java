package spotlight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

/**
 * A dimmed overlay with a clear circle over a target point (the guide's spotlight): the point is
 * given in the view's own coordinates (RetrofitUtilsKt kind 8 centres it on an anchor view).
 */
public final class SpotlightView extends View {
    public final int[] windowLocation = new int[2];
    public int targetX;
    public int targetY;
    public float radius = 120f;
    private Bitmap overlay;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpotlightView(Context context) {
        super(context);
        // CLEAR makes the circle fully transparent instead of drawing a colour.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Makes the dimmed layer anew at the view's size. */
    public void rebuild() {
        if (overlay != null) {
            overlay.recycle();
        }
        // Must run after measuring: a zero width or height makes createBitmap throw.
        overlay = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        overlay.eraseColor(Color.argb(160, 0, 0, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (overlay == null) {
            return;
        }
        // Refilled on each draw so that the hole from an earlier target position does not stay
        // clear.
        overlay.eraseColor(Color.argb(160, 0, 0, 0));
        new Canvas(overlay).drawCircle(targetX, targetY, radius, clearPaint);
        canvas.drawBitmap(overlay, 0f, 0f, null);
    }
}
