package mail

/** The order a message list is sorted in. */
enum class SortType {
    SORT_DATE,
    SORT_ARRIVAL,
    SORT_SUBJECT,
    SORT_SENDER,
    SORT_UNREAD,
    SORT_FLAGGED,
    SORT_ATTACHMENT,
}
