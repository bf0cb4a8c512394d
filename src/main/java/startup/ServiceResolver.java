package startup;

import android.support.v4.media.session.ServiceLocator;

import app.config.MailboxSession;

import kotlin.jvm.functions.Function0;

/**
 * Lazily resolved services (kinds of app.click.ServiceResolver, there resolved through Koin):
 * MainActivity's account list (kind 18) and the account switcher's account store (kind 0).
 */
public final class ServiceResolver implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ServiceResolver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 18) {
            return ServiceLocator.get(MailboxSession.class);
        }
        if (this.kind == 0) {
            return ServiceLocator.get(MailboxSession.class).store;
        }
        throw new errors.UnknownStateException();
    }
}
