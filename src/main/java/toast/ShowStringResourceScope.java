package toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtils.ShowStringResource with the same string id. */
public final class ShowStringResourceScope implements Function2 {
    private final int resId;
    private final int flags;

    public ShowStringResourceScope(int resId, int flags) {
        this.resId = resId;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppUtils.ShowStringResource(resId, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
