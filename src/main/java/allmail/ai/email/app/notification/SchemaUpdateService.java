/*
 * Started-only service that, for each start command, logs the start id and launches a
 * NotificationActionBody coroutine on the IO dispatcher, passing it the intent and start id. Its
 * coroutine scope, application scope and one further resolved value are held in synchronized
 * lazies, so each is built once, on first access, from any thread.
 */
package allmail.ai.email.app.notification;

import app.click.ServiceResolver;

import app.dispatch.DispatchLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import app.keys.CoroutineNameHolder;

import app.di2.NotificationActionBody;

import kotlin.LazyKt;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import appscope.ApplicationScope;

import logging.Logger2;

public final class SchemaUpdateService extends Service {
    public final Lazy contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 21));
    public final Lazy scopeLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 22));
    public final Lazy coroutineScopeLazy;
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SchemaUpdateService() {
        CoroutineNameHolder coroutineName = new CoroutineNameHolder("AppCoroutineScope");
        // This lazy is set up in the constructor because it captures the local coroutine name;
        // onStartCommand is what first forces it.
        this.coroutineScopeLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DispatchLambda(6, this, coroutineName));
    }

    public final ApplicationScope getApplicationScope() {
        return (ApplicationScope) this.scopeLazy.getValue();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.instance.log("NotificationActionService started with startId = %d", startId);
        BuildersKt.launch((CoroutineScope) this.coroutineScopeLazy.getValue(), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationActionBody(this, intent, startId, null));
        // START_NOT_STICKY
        return 2;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service runs only through start commands.
        return null;
    }
}
