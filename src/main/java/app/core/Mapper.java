package app.core;

import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The factories of LoggerHolder's module: kind 0 makes the RetrofitUtilsKt marker, kind 1 a
 * ResolverContext over the app's content resolver and that marker.
 */
public final class Mapper implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Kind 0 makes a new marker on each call; any other kind builds a ResolverContext.
        if (kind == 0) {
            return new RetrofitUtilsKt();
        }
        // Taken from the same scope, so a marker definition must be there or Koin's get throws.
        RetrofitUtilsKt marker = (RetrofitUtilsKt) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RetrofitUtilsKt.class), null, null);
        return new ResolverContext(ModuleExtKt.androidContext(scope).getContentResolver(), marker);
    }
}
