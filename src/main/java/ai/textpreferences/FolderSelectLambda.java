/*
 * Restart body that calls a composable again with the arguments it captured: caseId 0 calls
 * ResultView, and any other id calls SelectableChip. The three Object fields change type with the
 * case (ComposeOptions, Modifier and Function0 for case 0; two Strings and a Function1 otherwise),
 * so values that do not match the chosen case fail with ClassCastException in invoke.
 */
package ai.textpreferences;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.ComposeOptions;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FolderSelectLambda implements Function2 {
    public final int caseId;
    public final Object state;
    public final Object selectedFolder;
    public final Function onSelected;
    /**
     * Changed mask captured at construction; each call derives the callee's mask from it, not from
     * changedArg.
     */
    public final int flags;

    public FolderSelectLambda(Object state, Object selectedFolder, Function onSelected, int flags, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.selectedFolder = selectedFolder;
        this.onSelected = onSelected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.caseId;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (id) {
            case 0: {
                changed.getClass();
                // changedArg is only dereferenced, so null throws; bit 0 is set on the captured
                // flags before updateChangedFlags, and the result is the callee's mask.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier = (Modifier) this.selectedFolder;
                Function0 callback = (Function0) this.onSelected;
                TextPreferencesScreenKt.ResultView((ComposeOptions) this.state, modifier, callback, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TextPreferencesScreenKt.SelectableChip((String) this.state, (String) this.selectedFolder,
                        (Function1) this.onSelected, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
