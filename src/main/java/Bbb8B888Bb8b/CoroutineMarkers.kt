@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Bbb8B888Bb8b

/** Kotlin's `kotlin.coroutines.intrinsics.CoroutineSingletons` (its COROUTINE_SUSPENDED marker). */
typealias B88b8bB8bBbb_2 = kotlin.coroutines.intrinsics.CoroutineSingletons
