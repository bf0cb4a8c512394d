package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Material3's MaterialTheme with the app's colour scheme, shapes and typography. */
public final class ThemeHost {
    private ThemeHost() {
    }

    public static void provide(ColorScheme colors, ShapeSet shapes, TypeScale typography,
            Function2 content, Composer composer, int changed) {
        // The last 0 is MaterialTheme's defaults mask: every argument is passed and none is
        // defaulted. changed is handed through from the caller.
        MaterialThemeKt.MaterialTheme(colors, shapes.getShapes(), typography.getTypography(), content,
                composer, changed, 0);
    }
}
