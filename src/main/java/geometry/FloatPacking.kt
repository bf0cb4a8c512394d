package geometry

/** Two floats packed in a long (high and low 32 bits). */
object FloatPacking {
    /** Whether either packed float is NaN (unspecified). */
    @JvmStatic
    fun isUnspecified(packed: Long): Boolean =
        java.lang.Float.intBitsToFloat((packed ushr 32).toInt()).isNaN() || java.lang.Float.intBitsToFloat(packed.toInt()).isNaN()
}
