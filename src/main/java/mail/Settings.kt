package mail

/** The app's message list display settings, at their defaults. */
object Settings {
    @JvmField var fontSizes: Int = 0
    @JvmField var previewLines: Int = 2
    @JvmField var senderAboveSubject: Boolean = true
    @JvmField var showContactPicture: Boolean = false
    @JvmField var useBackgroundAsUnreadIndicator: Boolean = false
}
