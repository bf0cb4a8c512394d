package pusher

/** An account's push: [updateFolders] sets the folders pushed. */
interface Pusher {
  /**
   * Takes folder server ids, the same form onPushEvent hands to onPush.
   */
  fun updateFolders(folderServerIds: Collection<String>)
}
