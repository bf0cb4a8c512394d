/*
 * A restart callback that recomposes ThemeOptions.ThemeSettingCard using the change flags captured
 * when it was built.
 */
package app.ui.compose;

import kotlin.Unit;

/**
 * 重组时重新绘制 {@link ThemeOptions#ThemeSettingCard} 的回调。
 */
public final class IconTintContent implements kotlin.jvm.functions.Function2 {
    public final int flags;

    public IconTintContent(final int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changed).intValue();
        // Bit 0 is set on the saved flags before updateChangedFlags adjusts them, so the card gets
        // the captured flags rather than the incoming argument.
        ThemeOptions.ThemeSettingCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer);
        return Unit.INSTANCE;
    }

}
