package app.pagecache.suspend;

import app.scope.PageState;

/** A page load's result: the state it ends in (app.click.DispatchTask kind 5 stores it). */
public final class PageResult {
    private final PageState state;

    public PageResult(PageState state) {
        this.state = state;
    }

    /**
     * Returns the state as given; nothing here checks it for null.
     */
    public PageState getState() {
        return state;
    }
}
