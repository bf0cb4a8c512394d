package ai.textpreferences;

import basics.FunctionMarker;
import basics.UnitValue;
import functions.ComposableCallback;
import functions.ComposableFunction;
import functions.TwoArgFunction;
import preferences.TextPreferencesViewModel;
import runtime.ChangedFlags;
import runtime.ComposeSession;
import ui.ComposeModifier;

/**
 * The fields are reused per case. Case 0 passes the view model, modifier and callback to
 * ResultView. Otherwise SelectableChip gets the chip label, the selected folder and the selection
 * function.
 */
public final class FolderSelectLambda implements TwoArgFunction {
    public final int caseId;
    public final Object state;
    public final Object selectedFolder;
    public final FunctionMarker onSelected;
    public final int flags;

    public FolderSelectLambda(Object state, Object selectedFolder, FunctionMarker onSelected, int flags, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.selectedFolder = selectedFolder;
        this.onSelected = onSelected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.caseId;
        ComposeSession composer = (ComposeSession) composerArg;
        Integer changed = (Integer) changedArg;
        switch (id) {
            case 0: {
                changed.getClass();
                // Bit 0 is forced on before the flags are updated, so the restarted call is
                // treated as a forced recomposition.
                int updatedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
                ComposeModifier modifier = (ComposeModifier) this.selectedFolder;
                ComposableCallback callback = (ComposableCallback) this.onSelected;
                TextPreferencesScreenKt.ResultView((TextPreferencesViewModel) this.state, modifier, callback, composer,
                        updatedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                changed.intValue();
                int updatedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
                TextPreferencesScreenKt.SelectableChip((String) this.state, (String) this.selectedFolder,
                        (ComposableFunction) this.onSelected, composer, updatedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
