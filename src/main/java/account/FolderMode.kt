package account

/** Which folders a setting (push, sync, display) covers, by folder class; NONE turns it off. */
enum class FolderMode { NONE, ALL, FIRST_CLASS, FIRST_AND_SECOND_CLASS, NOT_SECOND_CLASS }
