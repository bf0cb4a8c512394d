@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package b88Bbb8Bb8BB8

/** kotlinx.coroutines' `flow.FlowCollector`, of any value. */
typealias B8BB8bb_2 = kotlinx.coroutines.flow.FlowCollector<Any?>

/** kotlinx.coroutines' `flow.Flow`, of any value. */
typealias b888BBbb8b_2 = kotlinx.coroutines.flow.Flow<Any?>

/** A flow operator's suspending transform (`suspend (T) -> R`, a Function2 with the continuation). */
typealias b88bbbBB_2 = Function2<Any?, Any?, Any?>

/** kotlinx.coroutines' `flow.ThrowingCollector` (the collector of a flow that has failed). */
typealias b8bBb88BB_2 = kotlinx.coroutines.flow.ThrowingCollector
