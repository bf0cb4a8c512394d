package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restarts AppUtils.ShowLabeledButton with the same arguments. */
public final class LabeledScreenScope implements Function2 {
    private final String label;
    private final Modifier modifier;
    private final boolean large;
    private final Function2 navigation;
    private final Function3 actions;
    private final ComposableLambda content;
    private final int flags;

    public LabeledScreenScope(String label, Modifier modifier, boolean large, Function2 navigation, Function3 actions,
            ComposableLambda content, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.large = large;
        this.navigation = navigation;
        this.actions = actions;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.ShowLabeledButton(label, modifier, large, navigation, actions, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
