/*
 * Builds three ComposableLambda instances once, at class load, each under its own fixed integer
 * key. Only the first two are kept in fields for other code to read.
 */
package app.auth.flow;

import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProviderRegistry {
    public static final ComposableLambda defaultProvider = ComposableLambdaKt.composableLambdaInstance(313606315, false, FlowContentLambda.defaultContent);
    public static final ComposableLambda alternateProvider = ComposableLambdaKt.composableLambdaInstance(1425190333, false, CancelFunctionReference.INSTANCE);

    static {
        ComposableLambdaKt.composableLambdaInstance(884874803, false, FlowContentLambda.extraContent);
    }
}
