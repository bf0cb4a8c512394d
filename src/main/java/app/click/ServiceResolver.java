package app.click;

import pagecache.SuspendPage;

import config.AccountStore;

import config.EmailSource;

import android.content.ComponentCallbacks;

import service.ServiceBinder;
import service.ServiceFactory;

import scope.ApplicationScope;

import configuration.ConfigKey;
import di.StateHelper;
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
    public final ComponentCallbacks callbacks;
    public final int kind;

    public ServiceResolver(ComponentCallbacks componentCallbacks, int i) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.kind = i;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both the qualifier and the parameters are passed as null, so the lookup relies
                // on the class alone and needs exactly one unqualified definition for that type in
                // the scope.
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
            case 1:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ApplicationScope.class), null);
            case 2:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
            case 3:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ServiceFactory.class), null);
            case 4:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(SuspendPage.class), null);
            case 5:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ResolverKey.class), null);
            case 6:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ListComponent.class), null);
            case 7:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
            case 8:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ConfigKey.class), null);
            case 9:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(SuspendPage.class), null);
            case 10:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ResolverKey.class), null);
            case 11:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ServiceFactory.class), null);
            case 12:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(SuspendPage.class), null);
            case 13:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
            case 14:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ApplicationScope.class), null);
            case 15:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
            case 16:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(EmailSource.class), null);
            case 17:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(WorkerComponentProvider.class), null);
            case 18:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
            case 19:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
            case 20:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ServiceBinder.class), null);
            case 21:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
            case 22:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ApplicationScope.class), null);
            case 23:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
            case 24:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ProviderKey.class), null);
            case 25:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ScopeKey.class), null);
            case 26:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(MailRepository.class), null);
            case 27:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ListComponent.class), null);
            case 28:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(ListKey.class), null);
            default:
                return StateHelper.getScope(this.callbacks).get(null, Reflection.getOrCreateKotlinClass(AccountStore.class), null);
        }
    }
}
