package mailcore

/** The message list's display options, at their defaults. */
object AppConfig {
    /**
     * Every size is a val fixed at 0.
     */
    class Dimensions {
        val listPadding = 0
        val listMargin = 0
        val rowHeight = 0
        val headerHeight = 0
        val footerHeight = 0
        val textSize = 0
        val iconSize = 0
        val spacing = 0
        val chipSize = 0
        val accentSize = 0
        val dividerSize = 0
        val radius = 0
    }

    var isUnifiedInbox = false
    var isThreadedView = false
    var isCompactView = false
    var isShowAvatars = true
    var isShowPreview = true
    var isShowSender = true
    var isColorfulLabels = false
    var isSwipeActions = false
    var isHasDrawerEnabled = true
    var density = 0
    var fontSize = 0
    var cache: Any? = null
    val cfg = Dimensions()
    var primaryKey: String? = null
    var secondaryKey: String? = null

    /**
     * Returns the same value as isThreadedView, for callers that ask through a method.
     */
    fun isThreadedListEnabled() = isThreadedView
}
