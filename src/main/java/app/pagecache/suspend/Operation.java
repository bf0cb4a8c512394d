package app.pagecache.suspend;

/**
 * One unit of work run against an Analytics instance. Each implementation decides what the
 * returned object is.
 */
public interface Operation {
    Object execute(Analytics analytics);
}
