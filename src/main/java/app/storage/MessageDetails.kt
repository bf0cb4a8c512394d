package app.storage

/** The kinds of preview a stored message has, as the preview_type column names them. */
enum class MessageDetails(val databaseValue: String) {
    /**
     * Changing a string breaks reading the rows stored with the old one.
     */
    NONE("none"), TEXT("text"), ENCRYPTED("encrypted"), ERROR("error");

    companion object {
        /** The kind stored as [value]; an unknown value is an error. */
        @JvmStatic
        fun fromString(value: String?): MessageDetails =
            entries.firstOrNull { it.databaseValue == value } ?: throw AssertionError("Unknown preview type: $value")
    }
}
