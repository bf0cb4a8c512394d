package app.ui.compose;

import app.sizes.ThemeMode;

import kotlin.jvm.functions.Function2;

/** One row of the theme screen: the mode and its label (a composable giving the label text). */
public final class ThemeOption {
    public final ThemeMode mode;
    /**
     * Untyped; ThemeRows invokes it with a composer and casts the result to String.
     */
    public final Function2 label;

    public ThemeOption(ThemeMode mode, Function2 label) {
        this.mode = mode;
        this.label = label;
    }
}
