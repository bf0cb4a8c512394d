package accountlist;

import android.support.v4.media.session.ServiceLocator;

import app.config.MailboxSession;

import kotlin.jvm.functions.Function0;

/**
 * The account switcher's lazily resolved account store (kind 0 of app.click.ServiceResolver, which
 * is left out; there resolved through Koin).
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
        if (kind == 0) {
            return ServiceLocator.get(MailboxSession.class).store;
        }
        throw new errors.UnknownStateException();
    }
}
