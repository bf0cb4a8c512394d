package Bb8bB8BbBb;

/** Stand-in for Compose animation's internal fling deceleration rate, ln(0.78) / ln(0.9). */
public final class BBB88bbbb8B8B_2 {
    public static final float B88b8bB8bBbb = (float) (Math.log(0.78) / Math.log(0.9));

    private BBB88bbbb8B8B_2() {
    }
}
