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

import app.prefs.PreferenceStore;

import app.text.Span;

import app.inject.b888BBbb8b_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Zero-argument function that looks up one dependency from the Koin container of koinHost; the
 * selector fixed at construction decides which type.
 */
public final class KoinResolver extends Lambda implements Function0 {
    public final int selector;
    public final b888BBbb8b_2 koinHost;

    /**
     * super(0) declares arity zero, matching Function0.
     */
    public KoinResolver(b888BBbb8b_2 koinHost, int selector) {
        super(0);
        this.selector = selector;
        this.koinHost = koinHost;
    }

    // Resolves the dependency picked by the selector from the Koin root scope.
    @Override
    public final Object invoke() {
        // Selectors 0 to 11 map to the cases below; any other value, including negatives, falls to
        // the default and resolves EventTracker. A new type needs a new number placed before the
        // default.
        switch (selector) {
            case 0:
                // Nothing is cached: every invoke call goes through getKoin() again and returns
                // whatever it resolves then.
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(MailRepository.class), null);
            case 1:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(MailboxSession.class), null);
            case 2:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(ServiceLocator.class), null);
            case 3:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(CryptoKeyStore.class), null);
            case 4:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(ListState.class), null);
            case 5:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(MailListLoader.class), null);
            case 6:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(MailSyncTask.class), null);
            case 7:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
            case 8:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(NotificationCenter.class), null);
            case 9:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(ColorPalette.class), null);
            case 10:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(RetrofitUtilsKt.class), null);
            case 11:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(Span.class), null);
            default:
                return this.koinHost.getKoin().B88b8bB8bBbb.B88bbB888BB.B88b8bB8bBbb(null, Reflection.getOrCreateKotlinClass(EventTracker.class), null);
        }
    }
}
