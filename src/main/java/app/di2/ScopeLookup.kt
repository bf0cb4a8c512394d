package app.di2

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's `Scope.get` (the inlined lookup of a definition) as the module's definitions call it. */
@Suppress("UNCHECKED_CAST")
fun <T> Scope.B88b8bB8bBbb(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
