package mail;

import android.content.Context;
import app.ads.list.AdListConfig;
import app.config.MailboxSession;
import lifecycle.ApplicationScope;
import mailstate.MailStateStore;
import paging.PageSource;

/** The mail server settings, from the account session and the app's stores (app/di2/ModuleDefinitions index 23). */
public final class MailServerConfig {
    public final Context context;
    public final MailboxSession session;
    public final ApplicationScope applicationScope;
    public final AdListConfig adListConfig;
    public final PageSource pageSource;
    public final MailStateStore stateStore;

    /**
     * Each argument is stored as given. Nothing is read, checked or started here, so a null
     * dependency does not fail at construction.
     */
    public MailServerConfig(Context context, MailboxSession session, ApplicationScope applicationScope, AdListConfig adListConfig, PageSource pageSource, MailStateStore stateStore) {
        this.context = context;
        this.session = session;
        this.applicationScope = applicationScope;
        this.adListConfig = adListConfig;
        this.pageSource = pageSource;
        this.stateStore = stateStore;
    }
}
