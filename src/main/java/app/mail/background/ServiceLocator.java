/*
 * Resolves one dependency from Koin's root scope on each invocation, with the type fixed by the
 * selector given at construction. Every call goes through GlobalContext, so Koin must already be
 * started or the lookup throws. Nothing is cached here: a repeated call returns whatever the root
 * scope's definition for that type yields.
 */
package app.mail.background;

import kotlin.jvm.functions.Function0;
import app.components.AppComponent;
import app.config.AppConfig;
import app.config.MailboxSession;
import app.di2.Preferences;
import kotlin.jvm.internal.Reflection;
import app.sizes.Event;
import app.work.MailSyncScheduler;

import android.content.Context;
import org.koin.core.context.GlobalContext;

public final class ServiceLocator implements Function0 {

    /**
     * 0 AppComponent, 1 Context, 2 AppConfig, 3 MailSyncScheduler, 4 MailboxSession, 5
     * Preferences; any other value resolves Event.
     */
    public final int selector;

    public ServiceLocator(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null);
            case 1:
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            case 2:
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
            case 3:
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(MailSyncScheduler.class), null, null);
            case 4:
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(MailboxSession.class), null, null);
            case 5:
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
            default:
                return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(Event.class), null, null);
        }
    }
}
