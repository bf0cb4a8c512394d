/*
 * Composable body that draws the close drawable as an icon, or skips its group when Compose
 * reports nothing changed.
 */
package ai.textpreferences;

import kotlin.Unit;
import app.resid.DrawableIds;
import kotlin.jvm.functions.Function2;
import material.IconImage;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;

public final class CloseIconLambda
implements Function2 {

    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Skips only when the changed mask's low two bits are 2 and the composer can skip: 2
        // skips, while 0 or 3 draws.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconImage.render(PainterResources_androidKt.painterResource(DrawableIds.ic_close, composer, 0), null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
