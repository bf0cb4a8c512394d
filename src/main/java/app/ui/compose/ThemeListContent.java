package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import app.ui.header.HeaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The theme screen's body under its app bar: the rows of ThemeOptions.themeOptions (ThemeRows). */
public final class ThemeListContent implements Function3 {
    public final HeaderState listState;
    public final int flags;

    public ThemeListContent(HeaderState listState, int flags) {
        this.listState = listState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        // Arguments arrive untyped: padding must be PaddingValues and composer a Composer, or
        // these casts throw ClassCastException.
        ThemeRows.render((PaddingValues) padding, listState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
