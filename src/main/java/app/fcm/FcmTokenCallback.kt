package app.fcm

/**
 * Keeps no state; a null or non-string token never matches, whatever the word.
 */
object FcmTokenCallback {
    /** True when the token is a string equal to the word, ignoring case. */
    @JvmStatic
    fun matches(token: Any?, word: String): Boolean = token is String && token.equals(word, ignoreCase = true)
}
