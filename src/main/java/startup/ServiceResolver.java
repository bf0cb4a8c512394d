package startup;

import android.support.v4.media.session.ServiceLocator;

import app.config.MailboxSession;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's lazily resolved services (kind 18 of app.click.ServiceResolver, there resolved
 * through Koin): the account list.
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
        throw new errors.UnknownStateException();
    }
}
