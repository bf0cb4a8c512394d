package app.config;

import android.support.v4.media.session.SettingsImporter;
import app.coroutine.CoroutineScope;
import app.keys.CoroutineNameHolder;
import injection.DatabaseHelper;
import functions.ComposableCallback;
import runtime.ClassRef;
import runtime.KClass;

public final class ServiceLookupAction implements ComposableCallback {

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
        KClass kClass = ClassRef.toKotlinClass(CoroutineScope.class);
        return helper.resolve(this.delegate, kClass, null);
    }
}
