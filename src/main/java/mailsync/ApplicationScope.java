package mailsync;

/** The app-wide holder of the search refresh. */
public final class ApplicationScope {
    public final SearchHandler searchHandler;

    /**
     * Holds the one handler as given; the field is final and never replaced.
     */
    public ApplicationScope(SearchHandler searchHandler) {
        this.searchHandler = searchHandler;
    }
}
