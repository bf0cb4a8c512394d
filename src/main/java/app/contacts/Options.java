package app.contacts;

/**
 * The formatting rules of a message's view data (app.pagecache.suspend.Message2); the first
 * commit only passes them along and calls no member of them.
 */
public class Options {
}
