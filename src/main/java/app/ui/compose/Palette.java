/*
 * Defines the app's shared ShapeSet of small, medium and large rounded shapes built from the
 * ShapeSize radii. ThemedCard.Render passes it into its theme.
 */
package app.ui.compose;

import androidx.compose.material3.ShapeDefaults;
import material.ShapeSet;

public abstract class Palette {

    /** 小、中、大三种圆角形状。 */
    public static final ShapeSet defaultPalette =
            new ShapeSet (
                    shapes.RoundedShapes.of(ShapeSize.Small.radius),
                    shapes.RoundedShapes.of(ShapeSize.Medium.radius),
                    shapes.RoundedShapes.of(ShapeSize.Large.radius),
                    0x11);

    static {
        androidx.compose.foundation.shape.CornerBasedShape baseShape = ShapeDefaults.INSTANCE.getExtraSmall();
    }
}
