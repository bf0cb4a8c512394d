package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.header.HeaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ThemeOptions.ThemeSetting with the values it resolved. */
public final class ThemeSettingRestart implements Function2 {
    public final int flags;
    public final HeaderState listState;
    public final int changed;

    public ThemeSettingRestart(int flags, HeaderState listState, int changed) {
        this.flags = flags;
        this.listState = listState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 of the changed flags forces the restarted call to run rather than be skipped.
        // flags and listState are the values captured when the call was first made.
        ThemeOptions.ThemeSetting(flags, listState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
