@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package BBBbBb8B8

/** Kotlin's `kotlin.coroutines.jvm.internal.SuspendLambda` (the base of the classes kotlinc makes from suspend lambdas). */
typealias bBBbbBBB8B888_2 = kotlin.coroutines.jvm.internal.SuspendLambda
