package result;

/** A failed result: the exception it carries (what SettingsImporter.throwOnFailure rethrows). */
public final class Failure {
    public final Throwable exception;

    /**
     * The throwable is kept as given; a null one is not refused.
     */
    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
