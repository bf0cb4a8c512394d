package selection

/** Leaves selection mode: no row stays chosen. */
object ExitSelectionMode : SelectionEvent
