/*
 * Builds, once at class load, a Koin module holding a single factory definition for the headers
 * view model, exposed through a static field.
 */
package mail.headers;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.config.StringHelpers;

import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;

import app.work.CoroutineBuildersKt;
import org.koin.core.qualifier.Qualifier;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

public abstract class MessageHeadersModule {
    public static final Module headersLoaderState;

    static {
        // Registers a factory definition that builds MessageHeadersViewModel.
        Module mimeTable = new Module(false);
        CoroutineBuildersKt builder = new CoroutineBuildersKt(13);
        Kind kind = Kind.Factory;
        KClass clock = Reflection.getOrCreateKotlinClass(MessageHeadersViewModel.class);
        // Keyed to the root scope with a null qualifier, the definition resolves by type alone; as
        // a factory, each request creates a new instance.
        Qualifier nameKey = ScopeRegistry.Companion.getRootScopeQualifier();
        StringHelpers.addWrappedSource(new BeanDefinition(nameKey, clock, null, builder, kind, java.util.Collections.emptyList()), mimeTable);
        headersLoaderState = mimeTable;
    }
}
