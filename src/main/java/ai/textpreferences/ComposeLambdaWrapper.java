/*
 * Draws an icon that fills its space, using the drawable resource id in key and tinted with the
 * current content tint.
 */
package ai.textpreferences;

import androidx.compose.ui.graphics.painter.Painter;

public final class ComposeLambdaWrapper implements kotlin.jvm.functions.Function2 {
    public final int key;

    public ComposeLambdaWrapper(int i) {
        this.key = i;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // previous output is kept and nothing is redrawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.key, composer, 0);
            long j = material.IconComposables.contentTint(composer, 0);
            // The painter is loaded from key on each composition that is not skipped.
            material.IconComposables.Icon(painterResource, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1f),
                    j, composer, 432, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
