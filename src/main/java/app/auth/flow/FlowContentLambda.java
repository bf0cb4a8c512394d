package app.auth.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bodies of two of ProviderRegistry's composable lambdas. No file holds what they draw and no
 * composable of the files shows them, so they draw nothing.
 */
public final class FlowContentLambda implements Function2<Object, Object, Object> {
    /**
     * Two distinct instances that behave the same, so only their identity tells them apart.
     */
    public static final FlowContentLambda defaultContent = new FlowContentLambda();
    public static final FlowContentLambda extraContent = new FlowContentLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
