package app.auth.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of ProviderRegistry's third composable lambda. No file holds what it draws and no
 * composable of the files shows it, so it draws nothing.
 */
public final class CancelFunctionReference implements Function2<Object, Object, Object> {
    /**
     * One shared instance. invoke ignores both arguments and returns Unit.
     */
    public static final CancelFunctionReference INSTANCE = new CancelFunctionReference();

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
