package app.ui.compose;

import lazylist.ItemScope;

import material.TextBlock;

import kotlin.Unit;

/** 在列表中以文字资源显示一项的回调。 */
public final class IconItem implements kotlin.jvm.functions.Function3 {
    public final int iconRes;

    public IconItem(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ItemScope v = (ItemScope) scopeArg;
        composing.TreeComposer c = (composing.TreeComposer) composerArg;
        int i = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "$this$item");
        // Bits 0x11 equal to 0x10 mean the item inputs are unchanged, allowing a skip.
        if ((i & 0x11) == 0x10 && c.canSkip()) {
            c.skipRest();
        } else {
            int tempResId = iconRes;
            TextBlock.show(
                    com.bumptech.glide.BB8Bb8bBbB88_2.Bb8Bb(tempResId, c),
                    androidx.compose.foundation.layout.B88bbB888BB_2.b8BBbbBb8bB8(
                            modifiers.ModifierRoot.base, 12, 8),
                    ((material.ColorSet) c.read(material.ColorSets.local)).textColor,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    new textalign.TextAlignment(5),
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
