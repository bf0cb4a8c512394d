package ads;

/** Whether a full-screen ad may show now; MainActivity clears it while its content is up. */
public final class AdState {
    public static volatile boolean adShowing;

    private AdState() {
    }
}
