/*
 * Collects one performance report: ad identifiers and flags plus up to five optional sub-events
 * for bid, fetch, impression, click and video completion. toJson always writes the timestamp under
 * t, then adds each non-null field under a short key, nesting each sub-event's own JSON. Equality,
 * hashing and the text form depend on networkName alone, so two models with the same network name
 * are equal even when their events differ.
 */
package app.metrics;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApsMetricsPerfModel extends ApsMetricsEvent {
    public String adFormat;
    public ApsMetricsPerfAaxBidEvent bidEvent;
    public String bidId;
    public ApsMetricsPerfClickEvent clickEvent;
    public String creativeId;

    public ApsMetricsPerfFetchEvent fetchEvent;

    public ApsMetricsPerfImpressionEvent impressionEvent;

    public String networkName;

    public Boolean videoFlag;
    public ApsMetricsPerfVideoCompleteEvent videoCompleteEvent;

    @Override
    public final String getEventType() {
        return "p";
    }

    @Override
    public final boolean hasBidEvent() {
        // True once a bid event is attached; the other four sub-events have no effect on this
        // answer.
        return this.bidEvent != null;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The inherited timestamp is written unconditionally, unlike the fields below, which
        // appear only when non-null.
        json.put("t", this.timestamp);

        String s = this.networkName;
        if (s != null) {
            json.put("nw", s);
        }
        String s2 = this.bidId;
        if (s2 != null) {
            json.put("bi", s2);
        }
        String s3 = this.creativeId;
        if (s3 != null) {
            json.put("ci", s3);
        }
        Boolean bl = this.videoFlag;
        if (bl != null) {
            json.put("vf", bl.booleanValue());
        }
        String s4 = this.adFormat;
        if (s4 != null) {
            json.put("af", s4);
        }
        ApsMetricsPerfAaxBidEvent be = this.bidEvent;
        // Each sub-event nests its own toJson output, so the bid event's h and rf keys end up
        // inside be.
        if (be != null) {
            json.put("be", be.toJson());
        }
        ApsMetricsPerfEvent fe = this.fetchEvent;
        if (fe != null) {
            json.put("fe", fe.toJson());
        }
        ApsMetricsPerfEvent ie = this.impressionEvent;
        if (ie != null) {
            json.put("ie", ie.toJson());
        }
        ApsMetricsPerfEvent ce = this.clickEvent;
        if (ce != null) {
            json.put("ce", ce.toJson());
        }
        ApsMetricsPerfEvent vce = this.videoCompleteEvent;
        if (vce != null) {
            json.put("vce", vce.toJson());
        }
        return json;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApsMetricsPerfModel)) {
            return false;
        }
        // Only networkName is compared; bidId, creativeId, the flags and all sub-events are
        // ignored, and hashCode follows the same rule so the two stay consistent.
        return Intrinsics.areEqual(this.networkName, ((ApsMetricsPerfModel) obj).networkName);
    }

    public final int hashCode() {
        String str = this.networkName;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return "ApsMetricsPerfModel(networkName=" + this.networkName + ')';
    }
}
