package app.metrics;

/** The Impression step of an APS perf model: its start and end time, no result code (bit 1 of the defaults). */
public final class ApsMetricsPerfImpressionEvent extends ApsMetricsPerfEvent {
    public ApsMetricsPerfImpressionEvent(long startTime) {
        // Result code 0 with defaults bit 1 set, so the code is left out.
        super(0, startTime, 1);
    }
}
