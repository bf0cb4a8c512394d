package b8Bb8B8bB8

/** Kotlin's `kotlin.Pair`, of any values. */
typealias B8b8b8bb8B_2 = Pair<Any?, Any?>
