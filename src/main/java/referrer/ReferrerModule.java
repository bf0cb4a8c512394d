package referrer;

/** The app's one install referrer tracker. */
public final class ReferrerModule {
    /**
     * Created when the class loads; every user shares this instance and its client field.
     */
    public static final InstallReferrerTracker TRACKER = new InstallReferrerTracker();

    private ReferrerModule() {
    }
}
