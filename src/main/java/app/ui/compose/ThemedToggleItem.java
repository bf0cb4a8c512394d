/*
 * Acts as a restart callback that composes AppUtils.ShowLabeledButton again with the arguments
 * captured at construction. These are the label, modifier, enabled flag, click and content
 * lambdas, icon, and change flags.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier; import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;


import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.util2.AppUtils;

public final class ThemedToggleItem implements Function2 {

    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 onClick;
    public final Function3 content;
    /**
     * Declared as Function3 but set only from a ComposableLambda parameter of a final field, so
     * the cast back in invoke succeeds for every instance built by this constructor.
     */
    public final Function3 icon;
    public final int flags;

    public ThemedToggleItem(final String label, Modifier modifier, final boolean enabled,
                            final Function2 onClick, final Function3 content, ComposableLambda icon,
                            final int flags) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.icon =icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer MenuItem = (Composer) p1;
        ((Integer) p2).intValue();
        // OR with 0x1 forces the low bit on before the flags are updated; for example, flags 6
        // becomes 7, while 7 stays 7.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
        final ComposableLambda composableLambda = (ComposableLambda) icon;
        AppUtils.ShowLabeledButton(label, modifier, enabled, onClick, content, composableLambda, MenuItem, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
