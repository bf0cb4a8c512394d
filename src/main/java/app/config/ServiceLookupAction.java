/*
 * Deferred lookup that, when invoked, fetches a CoroutineScope from Koin's global root scope,
 * qualified by the name held in the given holder.
 */
package app.config;

import org.koin.core.context.GlobalContext;
import kotlinx.coroutines.CoroutineScope;
import app.keys.CoroutineNameHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ServiceLookupAction implements Function0 {

    public final CoroutineNameHolder delegate;

    public ServiceLookupAction(CoroutineNameHolder coroutineNameHolder) {
        this.delegate = coroutineNameHolder;
    }

    @Override
    public final Object invoke() {
        Scope helper = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        KClass kClass = Reflection.getOrCreateKotlinClass(CoroutineScope.class);
        // Resolved on every call rather than cached; Koin must already be started, and it throws
        // if no CoroutineScope is registered under that name.
        return helper.get(kClass, org.koin.core.qualifier.QualifierKt.named(this.delegate.name), null);
    }
}
