package bbBB8b88b

/** Kotlin's `kotlin.jvm.functions.Function3`, of any values (a two-argument suspend lambda with its continuation). */
typealias b8_2 = Function3<Any?, Any?, Any?, Any?>

/** Kotlin's `kotlin.jvm.functions.Function4`, of any values (a three-argument suspend lambda with its continuation). */
typealias b888BBbb8b_2 = Function4<Any?, Any?, Any?, Any?, Any?>
