package app.di;

import app.config.OAuthFlow;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A Koin definition (Koin's {@code Definition}: scope and parameters in, instance out) whose body
 * is picked by the index fixed at construction. Index 5 builds the OAuthFlow that
 * app.config.LogInitializer declares as a singleton; the others are the definitions of
 * ai.textpreferences.ModuleDefinitions' holder (kind 14), client (16), core (17) and mailbox (19)
 * modules, built from the app's context and the scope's other definitions.
 */
public final class DefinitionLambda implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Fixed at construction. The bodies cover 0 to 29, and any other value throws.
     */
    public final int index;

    public DefinitionLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Only index 5 skips the context lookup, so OAuthFlow is built without the scope's Android
        // context.
        if (this.index != 5) {
            android.content.Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
            switch (this.index) {
                case 0:
                    return new app.holder.ProxyHolder(context);
                case 1:
                    return new app.di.holder.StateHolder(context);
                case 2:
                    return new app.di.holder.ProviderHolder(context);
                case 3:
                    return new app.di.holder.MailHolder(context);
                case 4:
                    return new app.di.holder.RepositoryHolder(context);
                case 6:
                    return new app.config.MailConfig(context);
                case 7:
                    return new app.config.ControllerExtension(context);
                case 8:
                    // A one-element list holding the scope's ControllerExtension, resolved rather
                    // than built anew. The list is immutable, so adding to it throws.
                    return java.util.Collections.singletonList(scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.config.ControllerExtension.class), null, null));
                case 9:
                    return new app.controller.CoroutineHolder(context);
                case 10:
                    return new app.sizes.NetworkClient(context);
                case 11:
                    // Ignores the context and always uses the GOOGLE provider.
                    return new app.oauth.OAuthClient(app.oauth.OAuthProvider.GOOGLE);
                case 12:
                    return new app.alarm.AlarmRepository(context);
                case 13:
                    return new app.core.AppLifecycle(context);
                case 14:
                    return new app.core.AppClock(context);
                case 15:
                    return new app.config.AppSettings(context);
                case 16:
                    return new app.core.AppDispatchers(context);
                case 17:
                    // A new scope on every call. SupervisorJob has no parent, so one failed child
                    // cancels neither its siblings nor the scope. Cancelling it is left to its
                    // holder.
                    return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
                case 18:
                    return new app.config.PreferenceStore(context);
                case 19:
                    return new app.log.LogStore(context);
                case 20:
                    return new app.config.ConfigLoader(context);
                case 21:
                    return new app.config.SessionConfig(context);
                case 22:
                    // These return the context's own objects, not new ones.
                    return context.getResources();
                case 23:
                    return context.getContentResolver();
                case 24:
                    return new app.mail.FolderSync(context);
                case 25:
                    return new app.di2.SessionRefresher(context);
                case 26:
                    return new app.mailbox.FolderFilter(context);
                case 27:
                    return new app.auth.SmtpAuth(context);
                case 28:
                    return new app.mailbox.ThemeBridge(context);
                case 29:
                    return new app.mailbox.MailSender(context);
            }
        }
        // Index 5 and any index the first switch lacks (30 or negative) reach this switch. Only 5
        // returns a value.
        switch (this.index) {
            case 5:
                return new OAuthFlow();
            default:
                throw new IllegalStateException("no definition body for index " + this.index);
        }
    }
}
