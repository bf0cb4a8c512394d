package app.nestedscroll

import app.unit.FlingVelocity

/**
 * Takes part in a nested scroll: offsets and velocities are packed two-axis longs. Scrolls are
 * offered before ([getInternalDateOrZero]) and after ([countMatches]) the child used them, flings
 * likewise ([loadNothing] before, [awaitResult] after); each returns what it used.
 */
interface ScrollConnection {
    /**
     * Each method returns the part it consumed, packed the same way as its input.
     */
    fun getInternalDateOrZero(i: Int, l: Long): Long
    fun countMatches(messageId: Long, threadRootId: Long, feedId: Int): Long
    /**
     * Suspends, and returns the part of the fling velocity used before the child flings.
     */
    suspend fun loadNothing(messageId: Long): FlingVelocity
    suspend fun awaitResult(threadRootId: Long, messageId: Long): FlingVelocity
}
