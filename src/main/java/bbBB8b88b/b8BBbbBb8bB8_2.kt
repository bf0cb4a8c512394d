package bbBB8b88b

/**
 * Koin's definition function (`Definition<T>`: scope and parameters in, instance out) under the
 * name the module's definition lambdas implement; taking Any it is a Definition<Any?> for Koin.
 */
typealias b8BBbbBb8bB8_2 = Function2<Any?, Any?, Any?>
