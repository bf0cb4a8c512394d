package selection

/** Something that changes the message list's selection of rows. */
interface SelectionEvent
