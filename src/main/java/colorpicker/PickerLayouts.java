package colorpicker;

/** The colour picker's swatch layout resource ids (SwatchAdapter). */
public abstract class PickerLayouts {
    /**
     * Read from the app's R class when this class loads.
     */
    public static int color_picker_swatch = allmail.ai.email.app.R.layout.color_picker_swatch;
}
