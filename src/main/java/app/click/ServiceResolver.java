/*
 * Acts as a zero-argument Kotlin function that looks up one Koin dependency each time it is
 * invoked. The component's callbacks and an int kind are fixed at construction. On each invoke,
 * the Koin scope tied to the component is fetched again, and an instance of the type mapped to the
 * kind is requested with no qualifier and no parameters. Several kinds map to the same type, and
 * any kind without its own case falls back to AccountStore.
 */
package app.click;

import pagecache.SuspendPage;

import app.config.AccountStore;

import config.EmailSource;

import android.content.ComponentCallbacks;

import service.ServiceBinder;
import service.ServiceFactory;

import appscope.ApplicationScope;

import configuration.ConfigKey;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import listing.ListComponent;
import listing.ListKey;
import mail.MailRepository;
import provider.ProviderKey;
import provider.ScopeKey;
import resolver.ResolverKey;
import app.work.WorkerComponentProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the dependency selected by kind from the scope of the given component.
public final class ServiceResolver extends Lambda implements Function0 {
    /**
     * The Android component whose Koin scope is queried; it is passed to getKoinScope on every
     * invoke, and the result is not stored.
     */
    public final ComponentCallbacks callbacks;
    /**
     * Chooses the type to resolve. AccountStore: 0, 2, 7, 13, 15, 18, 19, 21, 23 and default.
     * ApplicationScope: 1, 14, 22. ServiceFactory: 3, 11. SuspendPage: 4, 9, 12. ResolverKey: 5,
     * 10. ListComponent: 6, 27. Each of ConfigKey, EmailSource, WorkerComponentProvider,
     * ServiceBinder, ProviderKey, ScopeKey, MailRepository and ListKey has one kind: 8, 16, 17,
     * 20, 24, 25, 26 and 28.
     */
    public final int kind;

    public ServiceResolver(ComponentCallbacks componentCallbacks, int i) {
        // The 0 passed to Lambda is the arity, which matches Function0's invoke taking no
        // arguments.
        super(0);
        this.kind = i;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Object, so the caller must cast to the type tied to its kind. For
        // example, kind 14 yields an ApplicationScope, and kind 29 or -1 falls to default and
        // yields an AccountStore.
        switch (this.kind) {
            case 0:
                // The two nulls ask for the definition with no qualifier and no parameters. Koin's
                // get throws if the scope holds no such definition.
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ApplicationScope.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SuspendPage.class), null, null);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ResolverKey.class), null, null);
            case 6:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ListComponent.class), null, null);
            case 7:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
            case 8:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ConfigKey.class), null, null);
            case 9:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SuspendPage.class), null, null);
            case 10:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ResolverKey.class), null, null);
            case 11:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null);
            case 12:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SuspendPage.class), null, null);
            case 13:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
            case 14:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ApplicationScope.class), null, null);
            case 15:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
            case 16:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(EmailSource.class), null, null);
            case 17:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(WorkerComponentProvider.class), null, null);
            case 18:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
            case 19:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
            case 20:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ServiceBinder.class), null, null);
            case 21:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
            case 22:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ApplicationScope.class), null, null);
            case 23:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
            case 24:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ProviderKey.class), null, null);
            case 25:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ScopeKey.class), null, null);
            case 26:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(MailRepository.class), null, null);
            case 27:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ListComponent.class), null, null);
            case 28:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ListKey.class), null, null);
            // Catches every int not listed above, negatives included, and resolves AccountStore
            // like kind 0.
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null);
        }
    }
}
