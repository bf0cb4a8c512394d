package launch

/** A launch's callbacks: the callback the result goes to and the reference it is for. */
class ActionCallbacks(@JvmField val callback: Any?, @JvmField val ref: Any?)

/** A launch entry, built from a launch's callback and reference. */
class LaunchEntry(@JvmField val callback: Any?, @JvmField val ref: Any?)
