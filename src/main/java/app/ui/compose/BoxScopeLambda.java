/*
 * Provides BoxWithConstraints content that emits nothing: it checks its receiver for null, lets
 * the composer skip when allowed, and returns Unit.
 */
package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.jvm.functions.Function3;

public final class BoxScopeLambda implements Function3 {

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
        // Set only when bit 0x10 is on and bit 0x01 is off. For example, 16 gives 1, while 17 or 0
        // gives 0 and no skip happens.
        int n4 = (n3 & 0x11) == 16
                ? 1
                : 0;
        if (n4 != 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
