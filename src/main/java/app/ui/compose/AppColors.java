package app.ui.compose;

import colors.ColorValues;

/** The app's brand and surface colours (packed Compose colours). No file holds their values: plain picks (see README). */
public final class AppColors {
    /**
     * Each value is packed once when the class loads and never changes while the app runs.
     */
    public static final long brand = ColorValues.fromArgbLong(0xFF1565C0L);
    public static final long brandVariant = ColorValues.fromArgbLong(0xFF0D47A1L);
    public static final long background = ColorValues.fromArgbLong(0xFFFFFFFFL);
    public static final long surface = ColorValues.fromArgbLong(0xFFF5F5F5L);

    private AppColors() {
    }
}
