package allmail.ai.email.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ai.textpreferences.ServiceFactory;

import android.app.Application;
import android.content.Context;
import android.support.v4.media.session.ServiceLocator;

import app.config.AccountStore;
import app.di2.FolderSession;
import app.push.CachedNetworkStatus;
import app.push.NetworkTracker;
import mail.MailServer;
import mail.MailServerFactory;
import app.config.MailboxSession;
import app.config.OAuthFlow;
import app.koin.AppKoin;
import app.coroutine2.ChangeLogInitViewModel;
import app.coroutine2.ChangeLogStore;
import app.di2.Database;
import app.pagecache.suspend.SyncStore;
import app.ui.header.HeaderState;
import app.work.MailSyncScheduler;
import app.coroutine2.ChangeLogViewModel;
import app.coroutine2.JsonWriters;
import app.push.HeartbeatCoroutineKt;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.work.ClassNameWorkerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AiWebApiStandIn;
import standin.StandIns;

/**
 * The app's start brings up Koin with the app's modules: every class they declare resolves from
 * the root scope to a working instance, the app's own lookups find them, and one of the app's
 * coroutine tasks runs to its result.
 */
@RunWith(RobolectricTestRunner.class)
public class KoinStartTest {
    @Test
    public void theAppStartsKoinAndEveryDeclaredClassResolves() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app.getClass().getName(), app instanceof EmailApplication);
        // Started by EmailApplication's onCreate; this throws if Koin was not started.
        Koin koin = GlobalContext.INSTANCE.get();
        Scope root = koin.getScopeRegistry().getRootScope();

        List<String> resolved = new ArrayList<>();
        for (Module module : AppKoin.appModules()) {
            // Every app module must already be loaded by the start, not by this test.
            assertTrue(module.isLoaded());
            for (InstanceFactory<?> factory : module.getMappings().values()) {
                KClass<?> type = factory.getBeanDefinition().getPrimaryType();
                // Each mapping is resolved under its own qualifier with no parameters, from the
                // root scope.
                Object instance = root.get(type, factory.getBeanDefinition().getQualifier(), null);
                assertNotNull(type.toString(), instance);
                // The instance must be of the declared primary type, not just non-null.
                assertTrue(type + " -> " + instance.getClass(), JvmClassMappingKt.getJavaClass(type).isInstance(instance));
                resolved.add(JvmClassMappingKt.getJavaClass(type).getSimpleName());
            }
        }
        System.out.println("Koin resolves at start: " + resolved);
        assertTrue(resolved.toString(), resolved.contains("OAuthFlow"));
        assertTrue(resolved.toString(), resolved.contains("MailboxSession"));
        assertTrue(resolved.toString(), resolved.contains("AccountStore"));
        assertTrue(resolved.toString(), resolved.contains("WorkerFactory"));
        // The first commit's module lambdas (app.di3.ModuleDefinitionLambda) declare the mail database
        // and its DAOs, the session state, the picker and the mail parts.
        assertTrue(resolved.toString(), resolved.containsAll(java.util.Arrays.asList(
                "MailDatabase", "MessageDao", "SessionState", "PickerViewModel", "PartStorage", "FileNameResolver")));
        // Both are singletons: the DAO holds the same database that the root scope hands out.
        database.MailDatabase mailDatabase = (database.MailDatabase) root.get(JvmClassMappingKt.getKotlinClass(database.MailDatabase.class), null, null);
        assertSame(mailDatabase, ((database.FolderDao) root.get(JvmClassMappingKt.getKotlinClass(database.FolderDao.class), null, null)).database);
        // What the running screens look up (KoinJavaComponent, resolveViewModel, Koin scopes) is declared
        // in the graph the start loaded.
        java.util.Set<String> declared = koin.getInstanceRegistry().getInstances().keySet();
        Class<?>[] lookedUp = {MailboxSession.class, AccountStore.class, accountsync.AccountSync.class,
                sync.AccountSync.class, session.AccountSession.class, progress.ApplicationScope.class,
                SyncStore.class, MailSyncScheduler.class, Configuration.Provider.class,
                Database.class, HeaderState.class, NetworkTracker.class, Context.class,
                OAuthFlow.class, ChangeLogViewModel.class, ChangeLogInitViewModel.class,
                cache.Cache.class, mail.headers.MessageHeadersViewModel.class};
        for (Class<?> type : lookedUp) {
            // The key form the instance registry uses: type, no qualifier, root scope qualifier.
            String key = org.koin.core.definition.BeanDefinitionKt.indexKey(JvmClassMappingKt.getKotlinClass(type), null,
                    ScopeRegistry.Companion.getRootScopeQualifier());
            assertTrue(key, declared.contains(key));
        }
        // The app's CoroutineScope is declared only under the name AppCoroutineScope.
        assertTrue(declared.contains(org.koin.core.definition.BeanDefinitionKt.indexKey(JvmClassMappingKt.getKotlinClass(
                kotlinx.coroutines.CoroutineScope.class), org.koin.core.qualifier.QualifierKt.named("AppCoroutineScope"),
                ScopeRegistry.Companion.getRootScopeQualifier())));
        // The change-log screen's view model comes from the first commit's change-log module
        // (JsonWriters) with the mode as parameter, over the one change-log store.
        ChangeLogViewModel changeLog = (ChangeLogViewModel) root.get(
                JvmClassMappingKt.getKotlinClass(ChangeLogViewModel.class), null,
                () -> org.koin.core.parameter.ParametersHolderKt.parametersOf(allmail.ai.email.app.ui.changelog.ChangeLogMode.RECENT_CHANGES));
        assertEquals(allmail.ai.email.app.ui.changelog.ChangeLogMode.RECENT_CHANGES, changeLog.mode);
        assertSame(root.get(JvmClassMappingKt.getKotlinClass(ChangeLogStore.class), null, null), changeLog.host);
        // The writer's mapping key is the class name followed by "::_root_".
        assertTrue(JsonWriters.writer.getMappings().keySet().toString(),
                JsonWriters.writer.getMappings().containsKey("app.coroutine2.ChangeLogViewModel::_root_"));

        // androidContext: the application object is the Context Koin hands out.
        assertSame(app, root.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null));
        // A singleton: the app's own lookup (ServiceFactory case 3) gets the one OAuthFlow.
        OAuthFlow flow = (OAuthFlow) new ServiceFactory(3).invoke();
        // Same object twice, which only a single definition gives.
        assertSame(flow, root.get(JvmClassMappingKt.getKotlinClass(OAuthFlow.class), null, null));
        // Koin and ServiceLocator share the account session the start opened.
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        assertSame(session, root.get(JvmClassMappingKt.getKotlinClass(MailboxSession.class), null, null));
        AccountStore store = (AccountStore) root.get(JvmClassMappingKt.getKotlinClass(AccountStore.class), null, null);
        assertSame(session.store, store);
        // app/di2/ModuleDefinitions: on this platform level (35) the network tracker is the API 24 one,
        // over the ConnectivityManager of its own definition; the server factory gets the one server.
        Object tracker = root.get(JvmClassMappingKt.getKotlinClass(NetworkTracker.class), null, null);
        assertTrue(String.valueOf(tracker), tracker instanceof CachedNetworkStatus);
        MailServerFactory servers = (MailServerFactory) root.get(JvmClassMappingKt.getKotlinClass(MailServerFactory.class), null, null);
        assertSame(root.get(JvmClassMappingKt.getKotlinClass(MailServer.class), null, null), servers.server);
        // The factory built by the definition has mode 0.
        assertEquals(0, servers.mode);
        assertSame(app, ((FolderSession) root.get(JvmClassMappingKt.getKotlinClass(FolderSession.class), null, null)).context);
    }

    @Test
    public void theHeartbeatCoroutineRunsToItsRequest() throws Exception {
        AiWebApiStandIn server = StandIns.server();
        // Koin must already be running, because the coroutine resolves its client through it.
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        int before = server.requests().size();
        Map<String, Object> body = new HashMap<>();
        body.put("gmail", "someone@gmail.com");

        // Runs on the IO dispatcher and blocks until the heartbeat returns Unit.
        Object result = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, continuation) -> HeartbeatCoroutineKt.heartbeatCoroutine(body, continuation));

        assertEquals(kotlin.Unit.INSTANCE, result);
        List<String> requests = server.requests();
        assertFalse(requests.isEmpty());
        // Exactly one request, so the heartbeat does not retry or send twice.
        assertEquals(before + 1, requests.size());
        String last = requests.get(requests.size() - 1);
        assertTrue(last, last.startsWith("POST /api/email/heartbeat {"));
        assertTrue(last, last.contains("\"gmail\":\"someone@gmail.com\""));
    }

    /** A worker as the app would declare one: built by Koin from the context and its parameters. */
    public static final class EchoWorker extends Worker {
        public EchoWorker(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public Result doWork() {
            return Result.success(getInputData());
        }
    }

    @Test
    public void theWorkerFactoryBuildsWorkersThroughKoin() {
        Application app = RuntimeEnvironment.getApplication();
        Koin koin = GlobalContext.INSTANCE.get();
        Scope root = koin.getScopeRegistry().getRootScope();
        // A Factory definition builds a new EchoWorker on each get. Its WorkerParameters is
        // parameter 0, which must be supplied.
        BeanDefinition<EchoWorker> worker = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(EchoWorker.class), null,
                (scope, params) -> new EchoWorker(
                        (Context) scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null),
                        (WorkerParameters) params.elementAt(0, JvmClassMappingKt.getKotlinClass(WorkerParameters.class))),
                Kind.Factory, Collections.emptyList());
        Module module = new Module(false);
        // Indexed by primary type only, so it is found by EchoWorker's class.
        module.indexPrimaryType(new FactoryInstanceFactory<>(worker));
        // No override of existing definitions and no eager instances; the module adds only
        // EchoWorker.
        koin.loadModules(Collections.singletonList(module), false, false);

        WorkerFactory factory = (WorkerFactory) root.get(JvmClassMappingKt.getKotlinClass(WorkerFactory.class), null, null);
        assertTrue(factory.getClass().getName(), factory instanceof ClassNameWorkerFactory);
        Configuration.Provider provider = (Configuration.Provider) root.get(
                JvmClassMappingKt.getKotlinClass(Configuration.Provider.class), null, null);
        // WorkManager's configuration must use the same factory Koin hands out.
        assertSame(factory, provider.getWorkManagerConfiguration().getWorkerFactory());

        Data input = new Data.Builder().putString("account", "someone@gmail.com").build();
        // Run attempt 0, generation 0, and an executor that runs tasks on the calling thread.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, factory, null, null);
        // The factory builds by class name through Koin, so EchoWorker must be declared in the
        // graph.
        ListenableWorker built = factory.createWorker(app, EchoWorker.class.getName(), parameters);
        assertTrue(String.valueOf(built), built instanceof EchoWorker);
        assertSame(app, built.getApplicationContext());
        // Result.success compares its Data by value, so the input must come back unchanged.
        assertEquals(ListenableWorker.Result.success(input), ((EchoWorker) built).doWork());
    }
}
