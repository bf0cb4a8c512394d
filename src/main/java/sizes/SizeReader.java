package sizes;

/** Compose's Size.width and Size.height for Java (Size is an inline class over a long). */
public final class SizeReader {
    private SizeReader() {
    }

    public static float getWidth(long size) {
        // Width sits in the high 32 bits as float bits, and height in the low 32 bits.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }
}
