package listargs

import searchmodel.ParcelableRequest

/** The message list's search and whether it forces a flat list. */
class SearchArguments(val search: ParcelableRequest, val ignoreThreadedList: Boolean, val flags: Int)
