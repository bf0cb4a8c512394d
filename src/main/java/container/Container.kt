package container

import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** The app's started Koin, as SettingsImporter.resolve reaches it: its registry's root scope. */
class Container(val koin: Koin) {
    val registry = Registry(koin)

    class Registry(koin: Koin) {
        val rootScope = RootScope(koin)
    }

    /** Koin's root scope with the lookup's arguments in the order its callers give them. */
    class RootScope(private val koin: Koin) {
        /**
         * Koin takes the class first and then the qualifier; this keeps the callers'
         * qualifier-first order. A null parameters lambda passes no arguments.
         */
        fun get(qualifier: Qualifier?, clazz: KClass<*>, parameters: (() -> ParametersHolder)?): Any? =
            koin.get<Any?>(clazz, qualifier, parameters)
    }
}
