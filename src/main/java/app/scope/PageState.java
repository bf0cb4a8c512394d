package app.scope;

/** A loaded page's state, kept per account by app.di2.AccountRepository; no file reads into it. */
public final class PageState {
}
