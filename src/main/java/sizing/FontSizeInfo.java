package sizing;

/**
 * The sizes that ConversionUtils.selectValue and sizeFor read: a primary and a default value and a
 * size.
 */
public final class FontSizeInfo {
    public final long primaryValue;
    public final long defaultValue;
    public final int sizeValue;

    /**
     * Stores the three values as given; no range or relation between them is checked.
     */
    public FontSizeInfo(long primaryValue, long defaultValue, int sizeValue) {
        this.primaryValue = primaryValue;
        this.defaultValue = defaultValue;
        this.sizeValue = sizeValue;
    }
}
