/*
 * Provides a zero-argument function that returns one dependency from the Koin root scope, chosen
 * by a selector fixed when the function is built. Each invoke does a new lookup through the host's
 * Koin instance, and this class keeps no result. Every lookup passes a null qualifier and null
 * parameters, so only the class key picks the binding.
 */
package app.sync2;

import app.analytics.EventTracker;

import app.compose3.CryptoKeyStore;

import app.config.MailboxSession;

import app.contacts.ColorPalette;

import app.di2.ServiceLocator;

import app.locale.ListState;

import app.mail.sync.MailListLoader;

import app.mail.sync.MailSyncTask;

import app.network.RetrofitUtilsKt;

import app.notify.NotificationCenter;

import sync.AccountSync;

import app.text.Span;

import org.koin.core.component.KoinComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each instance serves a single type, so a caller needing several dependencies builds one per
 * selector.
 */
public final class KoinResolver extends Lambda implements Function0 {
    public final int selector;
    /**
     * Gives access to the Koin container whose root scope answers every lookup.
     */
    public final KoinComponent koinHost;

    public KoinResolver(KoinComponent koinHost, int selector) {
        // Arity zero matches Function0, as invoke takes no arguments.
        super(0);
        this.selector = selector;
        this.koinHost = koinHost;
    }

    // Resolves the dependency picked by the selector from the Koin root scope.
    @Override
    public final Object invoke() {
        // Kind 7 is the account syncer (sync.AccountSync, which the account service's jobs call).
        // Selectors 0 to 11 map to the cases below; any other value, including negatives, falls to
        // the default and resolves EventTracker. A new type needs a new number placed before the
        // default.
        switch (selector) {
            case 0:
                // The lookup is keyed by the Kotlin class object, so the binding must be
                // registered in the root scope under exactly this type.
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MailRepository.class), null, null);
            case 1:
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MailboxSession.class), null, null);
            case 2:
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ServiceLocator.class), null, null);
            case 3:
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CryptoKeyStore.class), null, null);
            case 4:
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ListState.class), null, null);
            case 5:
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MailListLoader.class), null, null);
            case 6:
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MailSyncTask.class), null, null);
            case 7:
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountSync.class), null, null);
            case 8:
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationCenter.class), null, null);
            case 9:
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ColorPalette.class), null, null);
            case 10:
                // Keyed by RetrofitUtilsKt as it stands, so a binding must exist for that class.
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RetrofitUtilsKt.class), null, null);
            case 11:
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Span.class), null, null);
            default:
                // Because the default covers every unlisted value, a wrong selector returns an
                // EventTracker instead of failing.
                return this.koinHost.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        }
    }
}
