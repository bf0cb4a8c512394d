package app.pagecache.suspend;

/**
 * The context of a message's view data (Message2); the first commit only passes it along and
 * calls no member of it.
 */
public class ActionLambda {
}
