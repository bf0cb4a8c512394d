package material;

/** Heights of the large top app bar, in dp. */
public final class AppBarDimensions {
    /** The expanded large top app bar's height (Material 3: 152dp). */
    public static final float height = 152f;

    /**
     * Not instantiable; only the constant is used.
     */
    private AppBarDimensions() {
    }
}
