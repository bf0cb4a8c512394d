/*
 * Holds a table indexed by AdFormat ordinal giving 1 to 4 for the first four formats.
 */
package app.ads.config;

/**
 * Maps AdFormat ordinals to the case labels of a format switch.
 */
public abstract class FormatSwitchMap {
    public static final int[] $SwitchMap$app$ads$config$AdFormat;

    static {
        // Length follows AdFormat, so NATIVE and OPEN_ADS keep the default 0.
        int[] is = new int[AdFormat.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads$config$AdFormat = is;
    }
}
