package B88bbb;

/** Stand-in for Compose animation's internal FlingCalculator state: the friction and the physical
 * coefficient (gravity in inches, screen density and the 0.84 factor). */
public final class bbBB8BBBb_2 {
    public final int kind;
    public float B88b8bB8bBbb;
    public float B88bbB888BB;

    public bbBB8BBBb_2(int kind) {
        this.kind = kind;
    }
}
