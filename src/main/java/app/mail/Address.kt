package app.mail

import jakarta.mail.internet.InternetAddress

/** One mail address with its display name, as kept in a message's address lists. */
open class Address(val address: String, val personal: String?) {
    override fun toString(): String = if (personal.isNullOrEmpty()) address else "$personal <$address>"

    /**
     * Classes must match exactly, so an Address never equals a Recipient with the same fields.
     */
    override fun equals(other: Any?): Boolean = other is Address && other.javaClass == javaClass && other.address == address && other.personal == personal

    /**
     * Only the address is hashed. Equal objects still share a hash.
     */
    override fun hashCode(): Int = address.hashCode()

    companion object {
        /**
         * The addresses of a stored address list (the form the mail core writes, RFC 822 with
         * commas); none for null or empty text, and a list that does not parse gives none.
         */
        @JvmStatic
        fun unpack(list: String?): Array<Address> {
            if (list.isNullOrBlank()) return emptyArray()
            return try {
                // Strict parsing is off, so looser lists are accepted. An entry without an address
                // gets "".
                InternetAddress.parse(list, false).map { Address(it.address ?: "", it.personal) }.toTypedArray()
            } catch (e: Exception) {
                emptyArray()
            }
        }
    }
}
