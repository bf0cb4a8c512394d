package app.ads.list

import config.EmailSource

/** How the message list shows its rows (FragmentSupplier fills it from config.Defaults and the fragment). */
class ListConfig(
    val emailSource: EmailSource,
    val maxItems: Int,
    val showAvatar: Boolean,
    val showStatus: Boolean,
    val showAttachments: Boolean,
    val showPreviews: Boolean,
    val showDate: Boolean,
    val showContactPicture: Boolean
)
