package app.pagecache.suspend;

/** A folder as the folder query (app.account.AccountFetchCoroutine) gives it: its local id and name. */
public final class QueryResult {
    public final long id;
    /**
     * Holds the server id when the folder has no name.
     */
    public final String name;

    public QueryResult(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
