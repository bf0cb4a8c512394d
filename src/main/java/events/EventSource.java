package events;

import android.os.Bundle;

import bbB8B.BbBbb8bB8bbb_2;

/** Analytics events as crash-report breadcrumbs: the receiver is registered, then each event is logged to it. */
public interface EventSource {
    /**
     * Register this before logging, so breadcrumbs have a receiver to reach.
     */
    void setAnalyticsReceiver(BbBbb8bB8bbb_2 receiver);

    void logBreadcrumb(Bundle params, String name);
}
