package standin;

import app.config.OAuthFlow;
import base.AppGlobals;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RuntimeEnvironment;

/**
 * Points the app's API client at one stand-in server for the whole run (the client reads its base
 * URLs once) and gives it what the app's start would: the application context and the Koin
 * definition of the OAuth flow. Call it in each test: the application is made anew per test.
 */
public final class StandIns {
    private static AiWebApiStandIn server;

    private StandIns() {
    }

    public static synchronized AiWebApiStandIn server() throws Exception {
        // The server and its properties are set only once, before any client reads them. Later
        // calls return the same server.
        if (server == null) {
            server = new AiWebApiStandIn();
            System.setProperty("allmail.api.baseUrl", server.baseUrl());
            System.setProperty("allmail.push.baseUrl", server.baseUrl());
        }
        // Set on every call, because each test gets a new application.
        AppGlobals.app = RuntimeEnvironment.getApplication();
        // Koin's global context can be started only once, since a second startKoin throws. Later
        // calls therefore keep the first definition.
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            BeanDefinition<OAuthFlow> oauth = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(OAuthFlow.class), null, (scope, params) -> new OAuthFlow(),
                    Kind.Singleton, Collections.emptyList());
            Module module = new Module(false);
            module.indexPrimaryType(new SingleInstanceFactory<>(oauth));
            GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init().modules(module));
        }
        return server;
    }
}
