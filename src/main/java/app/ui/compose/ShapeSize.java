package app.ui.compose;

/** Corner radii (dp) of the theme's small, medium and large shapes. No file holds them: Material3's defaults (see README). */
public enum ShapeSize {
    /**
     * Declared from small to large, so the ordinal follows the same order.
     */
    Small(8f), Medium(12f), Large(16f);

    public final float radius;

    ShapeSize(float radius) {
        this.radius = radius;
    }
}
