package app.ui.compose;

import modifier.ComposeModifier;

import composable.ComposableLambda;

import runtime.ChangedFlags;
import runtime.Composer;

import core.UnitValue;

import functions.Continuation;
import functions.ThreeArgFunction;

import app.util2.AppUtils;

/**
 * Deferred call that renders a labeled button with the captured arguments when the composer
 * invokes it.
 */
public final class ThemedToggleItem implements Continuation {

    public final String label;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final ThreeArgFunction onClick;
    public final Continuation content;
    public final ThreeArgFunction icon;
    public final int flags;

    public ThemedToggleItem(final String label, ComposeModifier modifier, final boolean enabled,
                            final ThreeArgFunction onClick, final Continuation content, ComposableLambda icon,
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
        // Sets bit 0 on the stored flags before updating, so the callee receives a forced-change
        // marker.
        final int updateChangedFlags = ChangedFlags.updateChangedFlags(flags | 0x1);
        // The constructor only accepts a ComposableLambda for icon, so this cast cannot fail.
        final ComposableLambda composableLambda = (ComposableLambda) icon;
        AppUtils.ShowLabeledButton(label, modifier, enabled, onClick, content, composableLambda, MenuItem, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
