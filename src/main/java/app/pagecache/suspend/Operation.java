/*
 * Single-method action run with an Analytics instance, returning an untyped result.
 */
package app.pagecache.suspend;

import analytics.Analytics;

public interface Operation {
    Object execute(Analytics analytics);
}
