package config

/** The message list's default row settings (FragmentSupplier reads them into ListConfig). */
object Defaults {
    @JvmField var emailType: EmailSource = EmailSource.OTHER
    @JvmField var maxItems: Int = 2
    @JvmField var showAvatar: Boolean = true
    @JvmField var showStatus: Boolean = true
    @JvmField var showAttachments: Boolean = true
    @JvmField var showDate: Boolean = true
}
