package allmail.ai.email.app.controller.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.config.Account2;
import app.config.AccountStore;
import app.work.MailSyncScheduler;
import app.work.SyncRunner;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The BOOT_COMPLETED broadcast reaches the app's receiver, which enqueues each account's mail sync. */
@RunWith(RobolectricTestRunner.class)
public class BootRescheduleTest {
    @Test
    public void bootCompletedEnqueuesMailSync() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Room refuses the main thread, where the receiver runs: WorkManager's own tasks get one
        // background thread, and the queries below wait for it.
        WorkManager.initialize(context, new Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        WorkManager workManager = WorkManager.getInstance(context);
        AccountStore store = new AccountStore(context);
        Account2 account = store.newAccount("bob@localhost");
        store.saveAccount(account);

        MailSyncScheduler scheduler = new MailSyncScheduler(workManager, store, new SyncRunner(workManager));
        BeanDefinition<MailSyncScheduler> definition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(MailSyncScheduler.class), null, (scope, params) -> scheduler,
                Kind.Singleton, Collections.emptyList());
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(definition));
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
        }
        GlobalContext.INSTANCE.loadKoinModules(module, true);
        try {
            context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            shadowOf(Looper.getMainLooper()).idle();

            List<WorkInfo> work = workManager.getWorkInfosForUniqueWork(SyncRunner.workName(account)).get();
            assertEquals(1, work.size());
            assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
            assertEquals(1, workManager.getWorkInfosByTag("MailSync").get().size());
        } finally {
            GlobalContext.INSTANCE.unloadKoinModules(module);
        }
    }
}
