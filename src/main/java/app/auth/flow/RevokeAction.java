/*
 * Replays AppUtils.ShowStringResource with the stored requestCode whenever Compose invokes it.
 */
package app.auth.flow;

import androidx.compose.runtime.Composer; import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;

import app.util2.AppUtils;

public final class RevokeAction implements kotlin.jvm.functions.Function2 {
    public final int requestCode;
    public final int flags;

    public RevokeAction(int requestCode, int flags) {
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is ignored, and the stored flags get their lowest bit set, so flags
        // 2 is passed as 3.
        AppUtils.ShowStringResource(requestCode, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1 | flags));
        return Unit.INSTANCE;
    }
}
