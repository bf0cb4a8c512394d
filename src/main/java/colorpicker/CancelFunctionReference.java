package colorpicker;

/** Told the colour of the swatch the user tapped (ColorSwatch, SwatchAdapter). */
public interface CancelFunctionReference {
    /**
     * color is the ARGB int taken from the picker's colour list.
     */
    void onColorSelected(int color);
}
