package app.metrics;

/*
 * Stand-in for Google datatransport's runtime internals (not served): ClientMetrics, the dropped-event counts per log source.
 */
import java.util.Map;

public final class LogConstants {
    public static int defaultValue;
    public final Map<String, Map<Integer, Long>> dropped;

    public LogConstants(Map<String, Map<Integer, Long>> dropped) {
        this.dropped = dropped;
    }
}
