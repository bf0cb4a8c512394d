package app.pagecache.suspend;

/**
 * The message helper that a message list load hands to each row mapper (mapping.ThreadMapper).
 * The first commit calls no member of it.
 */
public class Scheduler {
}
