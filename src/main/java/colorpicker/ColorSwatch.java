/*
 * Shows one color choice in a frame. setColor puts a CheckersTile built from the swatch drawable
 * and the color into swatchView and stores the color, setChecked shows or hides checkmarkView, and
 * a click hands the stored color to the listener. Both image views must be assigned before either
 * setter runs.
 */
package colorpicker;

import android.content.Context;
import app.resources.ids.DrawableResIds;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class ColorSwatch extends FrameLayout implements View.OnClickListener {

	public CancelFunctionReference listener;

	public ColorSwatch(Context context) {
		super(context);
	}

	// Set up by SwatchAdapter after inflating the swatch layout
	public ImageView swatchView;
	public ImageView checkmarkView;

	public int color;

	@Override
	public void onClick(View v) {
		// With no listener set, clicks are ignored.
		if (listener != null) {
			listener.onColorSelected(color);
		}
	}

	public void setChecked(boolean isSelected) {
		checkmarkView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
	}

	public void setColor(int color) {
		Drawable[] colorDrawable = new Drawable[] {
			getContext().getResources().getDrawable(DrawableResIds.color_picker_swatch),
		};
		CheckersTile checkersDrawable = new CheckersTile(colorDrawable, color);
		swatchView.setImageDrawable(checkersDrawable);
		// Stored only after the drawable is set; before any setColor call, onClick reports 0.
		this.color = color;
	}

	public void setOnColorSelectedListener(CancelFunctionReference listener) {
		this.listener = listener;
	}

}
