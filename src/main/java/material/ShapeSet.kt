package material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

/**
 * The app's Material3 Shapes, built from Java: small, medium and large given (mask 0x11 leaves
 * extra-small and extra-large default).
 */
class ShapeSet(small: CornerBasedShape, medium: CornerBasedShape, large: CornerBasedShape, mask: Int) {
    /**
     * Roles not named here keep Shapes' defaults: extraSmall and extraLarge.
     */
    val shapes: Shapes = Shapes(small = small, medium = medium, large = large)
}
