package app.auth.flow;

import runtime.Composer;
import runtime.ChangedFlags;

import core.UnitValue;

import app.util2.AppUtils;

public final class RevokeAction implements functions.TwoArgFunction {
    public final int requestCode;
    public final int flags;

    public RevokeAction(int requestCode, int flags) {
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Same replay pattern: changed is ignored and bit 1 is ORed into the stored flags.
        AppUtils.ShowStringResource(requestCode, (Composer) composer, ChangedFlags.update(1 | flags));
        return UnitValue.INSTANCE;
    }
}
