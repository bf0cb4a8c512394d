package navdrawer

/** One folder of the account's local store, as the drawer lists it. */
class DrawerFolder(val uniqueId: Long, val name: String)
