package app.auth.flow;

import lambdas.ComposableLambda;

public abstract class ProviderRegistry {
    public static final ComposableLambda defaultProvider = new ComposableLambda(313606315, FlowContentLambda.defaultContent, false);
    public static final ComposableLambda alternateProvider = new ComposableLambda(1425190333, CancelFunctionReference.INSTANCE, false);

    static {
        // Built only for its construction side effects; the result is never stored.
        new ComposableLambda(884874803, FlowContentLambda.extraContent, false);
    }
}
