package app.text

/** Looks at a text from an offset: 0 for yes, 1 for no, any other value when it cannot tell. */
fun interface Matcher {
    /**
     * Results other than 0 and 1 mean undecided, not no.
     */
    fun match(offset: Int, text: CharSequence): Int
}
