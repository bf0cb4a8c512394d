package app.ads.list;

/** Asked for more rows when the list is scrolled to its end (app.ads3.ScrollListener kind 1). */
public interface LoadMoreCallback {
    /**
     * Carries no position, so the implementer keeps its own count of the rows it has read.
     */
    void loadMore();
}
