package listchange

/** Told when the messages a list shows have changed. */
interface ListChangeListener {
    /**
     * The change's account uuid may be null.
     */
    fun onListChanged(change: ListChange)
}
