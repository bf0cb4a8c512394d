/*
 * Base for timed performance events: it keeps a result code and start and end times, and toJson
 * writes each only when non-zero, so unset values stay out of the JSON.
 */
package app.metrics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApsMetricsPerfEvent {

    public long endTime;
    public long startTime;

    public final int resultCode;

    public ApsMetricsPerfEvent(int i, long j, int i2) {
        // Bit 1 of the mask replaces the result with 0 and bit 2 replaces the start time with 0;
        // the end time always starts at 0.
        int i3 = (i2 & 1) != 0 ? 0 : i;
        j = (i2 & 2) != 0 ? 0L : j;
        this.resultCode = i3;
        this.startTime = j;
        this.endTime = 0L;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        int resultCode = getResultCode();
        if (resultCode != 0) {
            // A non-zero code becomes a boolean, true only for 1, so a code of 2 is written as
            // r=false.
            json.put("r", resultCode == 1);
        }
        long j = this.startTime;
        if (j != 0) {
            json.put("st", j);
        }
        long j2 = this.endTime;
        if (j2 != 0) {
            json.put("et", j2);
        }
        return json;
    }
}
