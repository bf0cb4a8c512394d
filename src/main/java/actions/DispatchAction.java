package actions;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action by kind; kind 5 (the back arrow of app.ui.compose.ThemedIconContent) presses back
 * on the dispatcher it holds. No file makes another kind.
 */
public final class DispatchAction implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public DispatchAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any other kind does nothing; for kind 5 target must be an OnBackPressedDispatcher.
        if (kind == 5) {
            ((OnBackPressedDispatcher) target).onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
