package startup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

import sync.AccountSync;

/**
 * The account service's lazily resolved syncer (kind 7 of app.sync2.KoinResolver, which is left
 * out): the sync.AccountSync that AccountManagementService's queued jobs call, from Koin.
 */
public final class KoinResolver implements Function0<Object> {
    public final KoinComponent koinHost;
    public final int selector;

    public KoinResolver(KoinComponent koinHost, int selector) {
        this.koinHost = koinHost;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        if (selector == 7) {
            return koinHost.getKoin().get(Reflection.getOrCreateKotlinClass(AccountSync.class), null, null);
        }
        throw new errors.UnknownStateException();
    }
}
