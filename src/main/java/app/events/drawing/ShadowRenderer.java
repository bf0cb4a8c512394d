/*
 * Holds shared Paint, Path, color and gradient-stop state for drawing shadows, prepared in the
 * constructor.
 */
package app.events.drawing;

import android.graphics.Paint;
import android.graphics.Path;

import app.color.ColorHelper;

public final class ShadowRenderer
{
	/**
	 * Static and zero-filled, so every instance shares it; its three slots line up with the three
	 * stops in positions.
	 */
	public static final int[] colors = new int[3];
	public static final float[] positions = {0.0F, 0.5F, 1.0F};

	public static final int[] edgeColors = new int[4];
	/**
	 * Four stops for the four-slot edgeColors; the first two are both 0.0.
	 */
	public static final float[] shadowPositions = {0.0F, 0.0F, 0.5F, 1.0F};

	public final Path path = new Path();
	public final Paint cornerPaint;
	public final Paint edgePaint = new Paint();
	public final Paint fillPaint = new Paint();
	public final Paint cornerEdgePaint;
	/**
	 * The three shadow colors all pass the same base color to ColorHelper.withAlpha, with 68, 20
	 * and 0.
	 */
	public int shadowStartColor = ColorHelper.withAlpha(-16777216, 68);
	public int shadowMiddleColor = ColorHelper.withAlpha(-16777216, 20);
	public int shadowEndColor = ColorHelper.withAlpha(-16777216, 0);

	public ShadowRenderer()
	{
		this.edgePaint.setColor(this.shadowStartColor);
		this.fillPaint.setColor(0);
		// 4 = Paint.DITHER_FLAG
		this.cornerPaint = new Paint(4);
		this.cornerPaint.setStyle(Paint.Style.FILL);
		// Copies cornerPaint's flags and style, so it must run after setStyle above.
		this.cornerEdgePaint = new Paint(this.cornerPaint);
	}
}
