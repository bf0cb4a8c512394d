package screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The labeled screen's default slots: no navigation icon, no bottom bar. */
public final class ScreenSlots {
    /**
     * Each slot has its own key, so the two empty groups stay apart. The lambdas are not tracked
     * and emit nothing.
     */
    public static final ComposableLambda DEFAULT_NAVIGATION = ComposableLambdaKt.composableLambdaInstance(-1, false, new Empty());
    public static final ComposableLambda DEFAULT_ACTIONS = ComposableLambdaKt.composableLambdaInstance(-2, false, new Empty());

    private ScreenSlots() {
    }

    private static final class Empty implements Function2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    }
}
