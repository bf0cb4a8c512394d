package messagelist

/** How a message list draws its rows. */
class ListAppearance(
    val fontSizes: Int,
    val previewLines: Int,
    val stars: Boolean,
    val senderAboveSubject: Boolean,
    val showContactPicture: Boolean,
    val showingThreadedList: Boolean,
    val backGroundAsReadIndicator: Boolean,
    val showAccountChip: Boolean,
)
