package bBB88b8bBb

/** Kotlin's `kotlin.coroutines.Continuation`, of any value. */
typealias b8BBbbBb8bB8_2 = kotlin.coroutines.Continuation<Any?>
