package app.core;

import kotlin.jvm.internal.Reflection;

import app.config.StringHelpers;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

/**
 * Module holding the definitions for RetrofitUtilsKt and ResolverContext.
 */
public abstract class LoggerHolder {
    /**
     * Filled once in the static block below: first an entry for RetrofitUtilsKt built with
     * Mapper(0), then one for ResolverContext built with Mapper(1).
     */
    public static final Module logger;

    static {
        Module table = new Module(false);
        Mapper mapper = new Mapper(0);
        Kind factory = Kind.Factory;
        kotlin.reflect.KClass resolverType = Reflection.getOrCreateKotlinClass(RetrofitUtilsKt.class);
        Qualifier nameHolder;
        // Both entries share this value and the same factory. Only the class and the Mapper
        // argument differ between them.
        Qualifier nameHolder2 = nameHolder = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition entry = new BeanDefinition(nameHolder, resolverType, null, mapper, factory, kotlin.collections.CollectionsKt.emptyList());
        table.indexPrimaryType(new FactoryInstanceFactory(entry));
        Mapper mapper2 = new Mapper(1);
        kotlin.reflect.KClass resolverType2 = Reflection.getOrCreateKotlinClass(ResolverContext.class);
        StringHelpers.addWrappedSource(new BeanDefinition(nameHolder2, resolverType2, null, mapper2, factory, kotlin.collections.CollectionsKt.emptyList()), table);
        logger = table;
    }
}
