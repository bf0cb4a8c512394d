package declarations

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi

/**
 * Koin's inlined `single`/`factory` declarations as the module lambdas (app.di3.ModuleDefinitionLambda)
 * call them with a ready definition: the definition's instance factory is indexed in the module under
 * its primary type.
 */
@OptIn(KoinInternalApi::class)
object ModuleDeclarations {
    /** A singleton definition: its factory is indexed and handed back (the caller marks it eager when the module is). */
    @JvmStatic
    fun register(definition: BeanDefinition<*>, module: Module): SingleInstanceFactory<*> {
        // One factory per definition: the instance it creates is shared by every lookup.
        val factory = SingleInstanceFactory(definition)
        // Indexed under the primary type only.
        module.indexPrimaryType(factory)
        return factory
    }

    /** A factory definition: a new instance on each lookup. */
    @JvmStatic
    fun declare(definition: BeanDefinition<*>, module: Module) {
        // Indexed under the primary type only; each lookup builds afresh.
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }
}
