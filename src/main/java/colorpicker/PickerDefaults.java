package colorpicker;

/**
 * Array resource ids.
 */
public abstract class PickerDefaults {

	/**
	 * Non-final, so callers read the current value rather than an inlined constant.
	 */
	public static int color_picker_default_colors = 2130903050;

}
