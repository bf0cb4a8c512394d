package app.mail.message

import app.effects.ReaderException

/** Checks a header's name and value against RFC 5322 before it is added to a message. */
object HeaderValidator {
    /**
     * The name must be printable US-ASCII without a colon; the value may hold line breaks only as
     * folding (CRLF followed by a space or tab) and no NUL, CR or LF otherwise.
     */
    @JvmStatic
    @Throws(ReaderException::class)
    fun validate(name: String?, value: String?) {
        if (name.isNullOrEmpty()) throw ReaderException("Header name is empty", 0)
        // Name characters must lie in 33..126, and ':' is refused as well. The thrown index points
        // at the bad character.
        name.forEachIndexed { i, c ->
            if (c.code < 33 || c.code > 126 || c == ':') throw ReaderException("Invalid character in header name", i)
        }
        val text = value ?: throw ReaderException("Header value is missing", 0)
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                c == '\r' -> {
                    // CR must begin CRLF plus a space or tab. "a\r\n b" passes; "a\r\n" at the
                    // end, or "a\rb", fails.
                    if (i + 2 >= text.length || text[i + 1] != '\n' || (text[i + 2] != ' ' && text[i + 2] != '\t')) {
                        throw ReaderException("Line break not followed by folding whitespace", i)
                    }
                    // With the i++ below, this steps past CR, LF and the folding blank.
                    i += 2
                }
                // A lone LF or a NUL is refused; CR was handled above.
                c == '\n' || c.code == 0 -> throw ReaderException("Invalid character in header value", i)
            }
            i++
        }
    }
}
