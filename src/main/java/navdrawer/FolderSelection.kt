package navdrawer

/** A fixed drawer row (inbox or sent) and the folder it stands for, once known. */
class FolderSelection {
    var message: DrawerFolder? = null
}
