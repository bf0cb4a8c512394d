package registration;

/**
 * What AccountSyncTask kind 1 builds (it is Firebase Installations' persisted-entry builder merged
 * into that class): the entry's values as given.
 */
public final class RegistrationResult {
    public final String installationId;
    public final int registrationStatus;
    public final String authToken;
    public final String refreshToken;
    /**
     * These two are boxed Longs, so null means unset; registrationStatus is a plain int and cannot
     * be.
     */
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String fisError;

    /**
     * Values are stored as given with no checks; any of the strings may be null.
     */
    public RegistrationResult(String installationId, int registrationStatus, String authToken, String refreshToken,
                              Long expiresInSecs, Long tokenCreationEpochInSecs, String fisError) {
        this.installationId = installationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
