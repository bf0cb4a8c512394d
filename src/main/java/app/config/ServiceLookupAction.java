package app.config;

import android.support.v4.media.session.SettingsImporter;
import kotlinx.coroutines.CoroutineScope;
import app.keys.CoroutineNameHolder;
import injection.DatabaseHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ServiceLookupAction implements Function0 {

    public final CoroutineNameHolder delegate;

    public ServiceLookupAction(CoroutineNameHolder coroutineNameHolder) {
        this.delegate = coroutineNameHolder;
    }

    /**
     * Resolves the CoroutineScope bound to delegate from the global Koin registry on every call,
     * with nothing cached.
     */
    @Override
    public final Object invoke() {
        DatabaseHelper helper = SettingsImporter.getKoinApplication().koin.registry;
        KClass kClass = Reflection.getOrCreateKotlinClass(CoroutineScope.class);
        return helper.resolve(this.delegate, kClass, null);
    }
}
