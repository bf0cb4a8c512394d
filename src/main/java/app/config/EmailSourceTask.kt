package app.config

/** What a message list shows: the messages of one folder (its local id) of the account's store. */
data class EmailSourceTask(val folderId: Long)
