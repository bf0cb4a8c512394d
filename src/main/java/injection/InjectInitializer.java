package injection;

import accountsync.AccountSync;
import kotlin.jvm.functions.Function0;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import session.AccountSession;

/** A Koin-injected service of a KoinComponent: kind 3 the account session, kind 4 the drawer's folder store. */
public final class InjectInitializer implements Function0<Object> {
    public final KoinComponent component;
    public final int kind;

    public InjectInitializer(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 3 gives AccountSync; the lookup goes through the global Koin, not
        // through component.
        return KoinJavaComponent.get(kind == 3 ? AccountSession.class : AccountSync.class);
    }
}
