package app.ui.compose;

import internal.Intrinsics;

import runtime.Composer;

import core.UnitValue;

import layout.BoxScope;

import functions.ThreeArgFunction;

/**
 * Stateless BoxWithConstraints content that renders nothing; shared through INSTANCE.
 */
public final class BoxScopeLambda implements ThreeArgFunction {

    public static final BoxScopeLambda INSTANCE = new BoxScopeLambda();

    @Override
    public final Object invoke(
            final Object p1,
            final Object p2,
            final Object p3
    ) {

        BoxScope BoxWithConstraints = (BoxScope) p1;
        Composer composer = (Composer) p2;
        int n3 = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "<this>");
        // Bits 0x11 equal to 16 means no parameter changed, which permits skipping.
        int n4 = (n3 & 0x11) == 16
                ? 1
                : 0;
        if (n4 != 0 && composer.skipping()) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
