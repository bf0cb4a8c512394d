package app.message.diff

/** Listens to the notification guide dialog shown by [MessageListFragment]. */
class PermissionGuideListener(val fragment: MessageListFragment)
