package colorpicker;

/** The colour picker's swatch dimen resource ids (SwatchAdapter). */
public abstract class PickerDimens {
    /**
     * Not final, so each id is read from the app's R class when this class loads.
     */
    public static int color_picker_checkmark_base_padding = allmail.ai.email.app.R.dimen.color_picker_checkmark_base_padding;
    public static int color_picker_checkmark_tick_padding = allmail.ai.email.app.R.dimen.color_picker_checkmark_tick_padding;
}
