package contacts

/** Contact pictures for message rows; no picture is loaded, so rows show none. */
object ContactPictures {
    /**
     * Returns the object itself, one shared loader that loads no pictures.
     */
    @JvmStatic
    fun getLoader(): ContactPictures = this
}
