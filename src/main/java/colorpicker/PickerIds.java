package colorpicker;

/** The colour picker's swatch id resource ids (SwatchAdapter). */
public abstract class PickerIds {
    /**
     * Read from the app's R class when this class loads.
     */
    public static int color_picker_swatch = allmail.ai.email.app.R.id.color_picker_swatch;
    public static int color_picker_checkmark = allmail.ai.email.app.R.id.color_picker_checkmark;
}
