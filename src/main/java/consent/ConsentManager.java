package consent;

/** The process-wide consent manager; getInstance creates it on first use. */
public final class ConsentManager {
    private static volatile ConsentManager instance;

    public static ConsentManager getInstance() {
        if (instance == null) {
            synchronized (ConsentManager.class) {
                // The second check under the lock keeps racing first callers from making two
                // managers.
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }
        return instance;
    }

    public boolean hasConsent() {
        // A missing key reads as false, so there is no consent until a choice is stored.
        return gdpr.ConsentPreferences.store.decodeBool("gdpr_consent", false);
    }
}
