package app.mail.background;

import app.callback.ComposableCallback;
import app.components.AppComponent;
import app.config.AppConfig;
import app.config.MailboxSession;
import app.di2.Preferences;
import app.runtime.ClassRef;
import app.sizes.Event;
import app.work.MailSyncScheduler;

import android.content.Context;
import android.support.v4.media.session.GlobalContextHolder;

/**
 * Resolves one dependency from the Koin root scope for each selector. The lookup runs on every
 * invoke, not at construction. Selectors 6 and above resolve Event.
 */
public final class ServiceLocator implements ComposableCallback {

    public final int selector;

    public ServiceLocator(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Every lookup passes a null qualifier and null parameters. Only the unqualified
                // binding for the class can match.
                return GlobalContextHolder.getKoin().scopeRegistry.rootScope
                        .get(null, ClassRef.of(AppComponent.class), null);
            case 1:
                return GlobalContextHolder.getKoin().scopeRegistry.rootScope
                        .get(null, ClassRef.of(Context.class), null);
            case 2:
                return GlobalContextHolder.getKoin().scopeRegistry.rootScope
                        .get(null, ClassRef.of(AppConfig.class), null);
            case 3:
                return GlobalContextHolder.getKoin().scopeRegistry.rootScope
                        .get(null, ClassRef.of(MailSyncScheduler.class), null);
            case 4:
                return GlobalContextHolder.getKoin().scopeRegistry.rootScope
                        .get(null, ClassRef.of(MailboxSession.class), null);
            case 5:
                return GlobalContextHolder.getKoin().scopeRegistry.rootScope
                        .get(null, ClassRef.of(Preferences.class), null);
            default:
                return GlobalContextHolder.getKoin().scopeRegistry.rootScope
                        .get(null, ClassRef.of(Event.class), null);
        }
    }
}
