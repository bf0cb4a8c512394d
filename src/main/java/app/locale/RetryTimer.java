package app.locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * LocaleManager2's listener on the locale hub, held while the app follows the system locale: when
 * the system locale changes, the new one is the app's locale (its statusFlow), the chosen one stays
 * none.
 */
public final class RetryTimer implements Runnable {
    public final LocaleManager2 manager;

    public RetryTimer(LocaleManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The chosen locale is null, so it stays none. The effective locale is the system locale
        // read now, when the change fires.
        BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FcmTokenCallback(manager, null, LocaleManager2.getSystemLocale(), null));
    }
}
