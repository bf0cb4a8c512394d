/*
 * Holds one non-null ApsMetricsEvent and hands equality and hashing to it, so two wrappers match
 * whenever their events match.
 */
package app.metrics;

import kotlin.jvm.internal.Intrinsics;

public final class ApsMetricsEventWrapper {

    public final ApsMetricsEvent metricsEvent;

    public ApsMetricsEventWrapper(ApsMetricsEvent apsMetricsEvent) {
        // Rejects a null event at construction, which lets hashCode call the event without a null
        // check.
        Intrinsics.checkNotNullParameter(apsMetricsEvent, "metricsEvent");
        this.metricsEvent = apsMetricsEvent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApsMetricsEventWrapper)) {
            return false;
        }
        ApsMetricsEventWrapper wrapper = (ApsMetricsEventWrapper) obj;
        return Intrinsics.areEqual(this.metricsEvent, wrapper.metricsEvent);
    }

    public final int hashCode() {
        return this.metricsEvent.hashCode();
    }

    public final String toString() {
        // The label names ApsMetricsEvent, not this wrapper's own class.
        return "ApsMetricsEvent(metricsEvent=" + this.metricsEvent + ')';
    }
}
