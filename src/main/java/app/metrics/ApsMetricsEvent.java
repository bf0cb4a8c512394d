package app.metrics;

import org.json.JSONException;
import org.json.JSONObject;

/** An APS metrics event: its type code, whether it holds a bid event, and its JSON with the time it was made. */
public abstract class ApsMetricsEvent {
    /**
     * Set when the object is built, in milliseconds since the epoch. It is public and can be
     * changed.
     */
    public long timestamp = System.currentTimeMillis();

    public abstract String getEventType();

    public abstract boolean hasBidEvent();

    public abstract JSONObject toJson() throws JSONException;
}
