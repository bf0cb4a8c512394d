/*
 * Builds a Koin module once at class load that declares a single OAuthFlow instance in the root
 * scope, produced by the DefinitionLambda factory.
 */
package app.config;

import app.di.DefinitionLambda;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class LogInitializer {
    public static final Module module;

    static {
        // Declares OAuthFlow as a singleton of this module
        Module declared = new Module(false);
        DefinitionLambda factory = new DefinitionLambda(5);
        Kind kind = Kind.Singleton;
        KClass type = Reflection.getOrCreateKotlinClass(OAuthFlow.class);
        Qualifier scope = ScopeRegistry.Companion.getRootScopeQualifier();
        // No qualifier and no extra bound types, so OAuthFlow is resolved only by its own class.
        SingleInstanceFactory registration = new SingleInstanceFactory(new BeanDefinition(scope, type, null, factory, kind, kotlin.collections.CollectionsKt.emptyList()));
        declared.indexPrimaryType(registration);
        // The module was created with createdAtStart false, so this branch is skipped and the
        // instance is created on first lookup.
        if (declared.get_createdAtStart()) {
            declared.prepareForCreationAtStart(registration);
        }
        module = declared;
    }
}
