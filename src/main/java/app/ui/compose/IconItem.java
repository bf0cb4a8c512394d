/*
 * Supplies the content lambda for one lazy-list item that shows a localized string as padded,
 * theme-coloured text. The item scope, composer and change flags arrive as untyped Function3
 * arguments and are cast before use. iconRes is set once in the constructor and is looked up as a
 * string resource on each composition.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyItemScope;

import material.TextViews;

import kotlin.Unit;

/** 在列表中以文字资源显示一项的回调。 */
public final class IconItem implements kotlin.jvm.functions.Function3 {
    public final int iconRes;

    public IconItem(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope v = (LazyItemScope) scopeArg;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // Fails fast with a null-parameter error if the item scope receiver is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "$this$item");
        // When the flags equal 0x10 under mask 0x11 and the composer reports that it is skipping,
        // the earlier output is kept and no text call is made.
        if ((i & 0x11) == 0x10 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            int tempResId = iconRes;
            // The text colour is read from the ColorScheme current in the composition, so it
            // follows whatever scheme an enclosing theme provides.
            TextViews.text(
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(tempResId, c, 0),
                    app.util.FieldModifiers.padding(
                            androidx.compose.ui.Modifier.Companion, 12, 8),
                    material.ColorSets.textColor((androidx.compose.material3.ColorScheme) c.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())),
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    textalign.TextAligns.of(5),
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    c,
                    0x30,
                    0,
                    130552
            );
        }
        return Unit.INSTANCE;
    }
}
