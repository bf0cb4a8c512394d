/*
 * Performance record for a bid call that adds a required hostname and an optional refresh flag to
 * the inherited result and timing fields. The result is checked at construction. toJson builds on
 * the parent's JSON and appends short keys. Equality and hashing look at the result and hostname
 * only, so refreshFlag and the times are left out.
 */
package app.metrics;

import b8.b8BBbbBb8bB8_2;

import format.IntFormat;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import results.ResultCodes;

import text.StringBuilderHelper;

public final class ApsMetricsPerfAaxBidEvent extends ApsMetricsPerfEvent {

    public final String hostname;
    public Boolean refreshFlag;
    public final int result;

    public ApsMetricsPerfAaxBidEvent(int i, String str) {
        // Mask 6 leaves bit 1 clear so the parent keeps this result, and sets bit 2 so the start
        // time becomes 0; the 0L passed is ignored.
        super(i, 0L, 6);
        ResultCodes.requireValid(i, "result");
        Intrinsics.checkNotNullParameter(str, "hostname");
        this.result = i;
        this.hostname = str;
    }

    @Override
    public final int getResultCode() {
        return this.result;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // Key h holds the hostname; rf appears only when refreshFlag has been set, and a null flag
        // leaves the key out.
        json.put("h", this.hostname);
        Boolean bool = this.refreshFlag;
        if (bool != null) {
            json.put("rf", bool.booleanValue());
        }
        return json;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApsMetricsPerfAaxBidEvent)) {
            return false;
        }
        ApsMetricsPerfAaxBidEvent aaxBidEvent = (ApsMetricsPerfAaxBidEvent) obj;
        return this.result == aaxBidEvent.result && Intrinsics.areEqual(this.hostname, aaxBidEvent.hostname);
    }

    public final int hashCode() {
        // The result passes through b8BBbbBb8bB8_2.b8BBbbBb8bB8, is multiplied by 31, then the
        // hostname hash is added.
        return this.hostname.hashCode() + (b8BBbbBb8bB8_2.b8BBbbBb8bB8(this.result) * 31);
    }

    public final String toString() {
        return StringBuilderHelper.appendValue(
            new StringBuilder("ApsMetricsPerfAaxBidEvent(result=")
                .append(IntFormat.toName(this.result))
                .append(", hostname="),
            this.hostname, ')');
    }
}
