package allmail.ai.email.app;

import android.app.Application;
import android.support.v4.media.session.ServiceLocator;

import app.config.AccountStore;
import app.config.MailboxSession;
import app.koin.AppKoin;
import androidx.work.Configuration;
import org.koin.java.KoinJavaComponent;

import base.AppGlobals;

import com.tencent.mmkv.MMKV;

/**
 * The app's start: keeps the application context for code that has none at hand, and opens the
 * settings store and the account store before any screen reads them, then starts Koin with the
 * app's modules (app.koin.AppKoin) for the classes that resolve their collaborators through it.
 */
public final class EmailApplication extends Application implements Configuration.Provider {
    @Override
    public void onCreate() {
        super.onCreate();
        AppGlobals.INSTANCE.setApp(this);
        MMKV.initialize(this);
        // The theme chosen on the theme screen, kept in MMKV.
        app.config.ThemeConfig.applyStored();
        // The settings stores read through it before the first activity has started.
        appcontext.AppContextHolder.context = this;
        com.bumptech.glide.bBBbBB8B8_2.B88bbB888BB = this;
        ServiceLocator.register(MailboxSession.class, new MailboxSession(new AccountStore(this)));
        // Counts started screens; the first one logs the app being entered.
        registerActivityLifecycleCallbacks(new app.config.ForegroundTracker());
        AppKoin.start(this);
        // Restores the stored accounts' new-mail notifications (messages still marked new), on the
        // app's coroutine scope, off the main thread.
        kotlinx.coroutines.CoroutineScope appScope = (kotlinx.coroutines.CoroutineScope) KoinJavaComponent.get(
                kotlinx.coroutines.CoroutineScope.class, org.koin.core.qualifier.QualifierKt.named("AppCoroutineScope"));
        kotlinx.coroutines.BuildersKt.launch(appScope, kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new app.config.ComponentDisableCoroutine(2, null));
        // The one-time reminders of a first start (AppUtils.showStartupNotification).
        app.util2.AppUtils.showStartupNotification(this);
    }

    /** WorkManager starts on first use with the configuration from Koin (the app's worker factory). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return ((Configuration.Provider) KoinJavaComponent.get(Configuration.Provider.class)).getWorkManagerConfiguration();
    }
}
