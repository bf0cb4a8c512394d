package colorpicker;

/**
 * What the swatch grid shows (SwatchAdapter): the colours, the selected one, the number of columns
 * (0 or less: no forced line breaks), optional content descriptions, and each swatch's size and
 * margin in pixels.
 */
public final class ColorPickerModel {
    public final int[] colors;
    /**
     * The only field that is not final; the others are fixed at construction.
     */
    public int selectedColor;
    public final int columns;
    public final String[] descriptions;
    public final int itemSize;
    public final int margin;

    public ColorPickerModel(int[] colors, int selectedColor, int columns, String[] descriptions, int itemSize, int margin) {
        this.colors = colors;
        this.selectedColor = selectedColor;
        this.columns = columns;
        this.descriptions = descriptions;
        this.itemSize = itemSize;
        this.margin = margin;
    }
}
