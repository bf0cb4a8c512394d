package screen

/**
 * A created screen element's state: its bounds (a packed size, two floats) and its owner, whose
 * target is handed out while the bounds are specified.
 */
class ScreenState(@JvmField val bounds: Bounds, @JvmField val owner: Owner) {
    class PackedSize(@JvmField val packed: Long)

    /**
     * PackedSize is immutable, so a new size means assigning a new value here.
     */
    class Bounds(@JvmField var value: PackedSize)

    class Owner(@JvmField val target: Any?)
}
