package app.errors;

/** Thrown for a mediation that has no ad unit ids (only MAX and AdMob have). */
public final class UnknownMediationException extends RuntimeException {
    public UnknownMediationException() {
        // Fixed message; it does not name the mediation.
        super("Unknown mediation");
    }
}
