package accounts;

import android.support.v4.media.session.ServiceLocator;

import app.config.MailboxSession;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The running app's accounts (MailboxSession), looked up once when first needed. */
public final class AccountRegistry {
    /**
     * Resolved on the first read of value and cached; Kotlin's default lazy is synchronized, so
     * only one lookup runs.
     */
    public static final Lazy accountsLazy = LazyKt.lazy(() -> ServiceLocator.get(MailboxSession.class));

    private AccountRegistry() {
    }
}
