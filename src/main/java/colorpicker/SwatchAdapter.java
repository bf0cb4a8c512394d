/*
 * Feeds a RecyclerView laid out by Flexbox with one ColorSwatch per entry in model.colors.
 * onCreateViewHolder inflates the swatch, wires its views, checkmark and click listener, and gives
 * it fixed square layout params. onBindViewHolder then sets the color, the checked state, row
 * breaks and the accessibility text for each position. Every swatch shares the one listener, so a
 * tap reports its color through it.
 */
package colorpicker;

import android.content.Context;
import app.resources.ids.DrawableResIds;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager.LayoutParams;

public final class SwatchAdapter extends RecyclerView.Adapter {

	public final ColorPickerModel model;
	public final CancelFunctionReference listener;

	public final String unselectedDescription;
	public final String selectedDescription;

	public SwatchAdapter(ColorPickerModel model, CancelFunctionReference listener,
			String unselectedDescription,
			String selectedDescription) {
		this.model = model;
		this.listener = listener;
		this.unselectedDescription = unselectedDescription;
		this.selectedDescription = selectedDescription;
	}

	@Override
	public int getItemCount() {
		// model.colors must be non-null; its length is the number of swatches.
		return model.colors.length;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Holders always come from onCreateViewHolder, so this cast holds.
		ColorSwatch view = (ColorSwatch) ((LambdaSlot) holder).itemView;
		int selectedColor = model.selectedColor;
		int color = model.colors[position];
		// Selection is matched by color value, so duplicate colors in the array would all show as
		// checked.
		boolean isSelected = selectedColor == color;

		view.setColor(color);
		view.setChecked(isSelected);

		LayoutParams params = (LayoutParams) view.getLayoutParams();
		// The columns > 0 test avoids a modulo by zero. With columns = 4, positions 0, 4 and 8
		// each start a new row.
		if (model.columns > 0 && position % model.columns == 0) {
			params.setWrapBefore(true);
		}
		else {
			// Recycled views keep their old params, so wrap must be cleared explicitly here.
			params.setWrapBefore(false);
		}

		// Falls back to the format strings with a 1-based index; for example, position 2 fills in
		// 3.
		if (model.descriptions == null || model.descriptions.length <= position) {
			view.setContentDescription(
					isSelected
							? String.format(selectedDescription, (position + 1))
							: String.format(unselectedDescription, (position + 1))
			);
		}
		else {
			view.setContentDescription(model.descriptions[position]);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		ColorSwatch swatch = new ColorSwatch(context);
		LayoutInflater.from(context)
				.inflate(PickerLayouts.color_picker_swatch, swatch);
		swatch.swatchView = (ImageView) swatch.findViewById(PickerIds.color_picker_swatch);
		swatch.checkmarkView = (ImageView) swatch.findViewById(PickerIds.color_picker_checkmark);
		Drawable checkmarkDr;
		// From API 23 on, one drawable resource is used for the whole checkmark.
		if (Build.VERSION.SDK_INT >= 23) {
			checkmarkDr = androidx.core.content.ContextCompat.getDrawable(context, DrawableResIds.color_picker_checkmark);
		}
		else {
			// Below API 23 the checkmark is built from separate base and tick layers
			Drawable checkmarkTickDr = androidx.core.content.ContextCompat.getDrawable(context, DrawableResIds.color_picker_check_tick);
			Drawable checkmarkBaseDr = androidx.core.content.ContextCompat.getDrawable(context, DrawableResIds.color_picker_check_base);

			int checkmarkBasePadding = context.getResources()
					.getDimensionPixelSize(PickerDimens.color_picker_checkmark_base_padding);
			int checkmarkTickPadding = context.getResources()
					.getDimensionPixelSize(PickerDimens.color_picker_checkmark_tick_padding);

			// Layer 0 (base) is drawn first and layer 1 (tick) over it, each inset equally on all
			// four sides by its own padding.
			LayerDrawable checkmarkLayers = new LayerDrawable(new Drawable[] {checkmarkBaseDr, checkmarkTickDr});
			checkmarkLayers.setLayerInset(0, checkmarkBasePadding, checkmarkBasePadding, checkmarkBasePadding, checkmarkBasePadding);
			checkmarkLayers.setLayerInset(1, checkmarkTickPadding, checkmarkTickPadding, checkmarkTickPadding, checkmarkTickPadding);

			checkmarkDr = checkmarkLayers;
		}
		swatch.checkmarkView.setImageDrawable(checkmarkDr);
		// The swatch listens to its own clicks and forwards them to the adapter's listener.
		swatch.setOnClickListener(swatch);
		swatch.setOnColorSelectedListener(listener);

		// Each swatch is a fixed itemSize square with equal margins. Zero grow and shrink stop
		// Flexbox from stretching or squeezing it to fill a row.
		LayoutParams params = new LayoutParams(model.itemSize, model.itemSize);
		int margin = model.margin;
		params.setMargins(margin, margin, margin, margin);
		params.setFlexGrow(0);
		params.setFlexShrink(0);
		swatch.setLayoutParams(params);
		return new LambdaSlot(swatch);
	}
}
