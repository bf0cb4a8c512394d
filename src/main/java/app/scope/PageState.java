package app.scope;

import app.config.Account2;

/**
 * A loaded page's state, kept per account by app.di2.AccountRepository. The page flow's map steps
 * (app.pagecache.suspend.StateMachineStep) read its account and its flag; no file sets them.
 */
public final class PageState {
    /** The account the state belongs to (StateMachineStep mode 2 emits it as its account). */
    public Account2 scopeRef;
    /**
     * Starts false, and scopeRef starts null, so readers must allow for both.
     */
    public boolean flag;
}
