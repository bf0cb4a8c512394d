package app.ui.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import liststate.ListState;

/** A tap on an option row: the option becomes the chosen value and its saver stores it. */
public final class Database implements Function0<Unit> {
    public final ListState listState;
    public final ContentHolder option;
    public final MutableState chosen;

    public Database(ListState listState, ContentHolder option, MutableState chosen) {
        this.listState = listState;
        this.option = option;
        this.chosen = chosen;
    }

    @Override
    public Unit invoke() {
        // The chosen value is set before the saver runs, so the row shows the pick even if saving
        // throws.
        chosen.setValue(option.value);
        option.saver.invoke(listState, option.value);
        return Unit.INSTANCE;
    }
}
