package app.coroutine

import selection.SelectionEvent

/** Hands selection events to the list whose selection they change. */
fun interface EventDispatcher {
    /**
     * A fun interface, so a Kotlin lambda can stand for it.
     */
    fun dispatch(event: SelectionEvent)
}
