package app.unit

/** A two-axis velocity packed into one long: x's float bits high, y's low. */
class FlingVelocity(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue ushr 32).toInt())
    /**
     * toInt keeps only the low 32 bits, which are y's.
     */
    val y: Float get() = Float.fromBits(packedValue.toInt())

    companion object {
        // The mask stops y's sign from spreading into x's half: pack(1f, -1f) is
        // 0x3F800000_BF800000.
        @JvmStatic
        fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        /** a - b, axis by axis, both packed. */
        @JvmStatic
        fun minus(a: Long, b: Long): Long {
            val va = FlingVelocity(a)
            val vb = FlingVelocity(b)
            return pack(va.x - vb.x, va.y - vb.y)
        }
    }
}
