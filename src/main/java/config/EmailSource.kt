package config

/** Which mail provider an address belongs to, as the push service tells them apart. */
enum class EmailSource {
    GMAIL,
    OUTLOOK,
    OTHER;

    companion object {
        private val OUTLOOK_DOMAINS = setOf("outlook.com", "hotmail.com", "live.com", "msn.com")

        @JvmStatic
        fun fromEmail(email: String): EmailSource {
            // Only the text after the last "@" counts, lower-cased; an address with no "@" gives
            // "" and so OTHER.
            val domain = email.substringAfterLast('@', "").lowercase()
            return when {
                domain == "gmail.com" || domain == "googlemail.com" -> GMAIL
                // The prefix match also takes country domains, e.g. "hotmail.co.uk" gives OUTLOOK.
                domain in OUTLOOK_DOMAINS || domain.startsWith("outlook.") || domain.startsWith("hotmail.") -> OUTLOOK
                else -> OTHER
            }
        }

        /** Whether an address is a Google (Gmail) one, as a failed sign-in is reported. */
        fun isGoogleEmail(email: String): Boolean = fromEmail(email) == GMAIL
    }
}
