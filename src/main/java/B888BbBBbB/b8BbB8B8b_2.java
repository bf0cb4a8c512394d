package B888BbBBbB;

/** Compose's TextUnit companion as packed values (internal in compose-ui-unit): its unit types and Unspecified. */
public final class b8BbB8B8b_2 {
    public static final bbBB8BBBb_2[] B88bbB888BB = new bbBB8BBBb_2[0];
    /** TextUnit.Unspecified: no unit, NaN value. */
    public static final long BB8Bb8bBbB88 = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;

    private b8BbB8B8b_2() {
    }
}
