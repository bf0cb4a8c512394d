/*
 * Parses a JSON settings string into an LtvValue of six tier flags and holds a fixed list of ad
 * revenue event names.
 */
package telletra;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class LtvConfig {
    /**
     * Eight names: the six percentile tiers in top10 to top60 order, then two revenue events.
     */
    public static final ArrayList AD_LTV_EVENT_NAMES = CollectionsKt.arrayListOf(new String[]{"TelleTra_OneDay_Top10Percent", "TelleTra_OneDay_Top20Percent", "TelleTra_OneDay_Top30Percent", "TelleTra_OneDay_Top40Percent", "TelleTra_OneDay_Top50Percent", "TelleTra_OneDay_Top60Percent", "Ad_Impression_Revenue", "Total_Ads_Revenue_001"});

    public static final LtvValue parse(String jsonString) {
        try {
            LtvValue value = new LtvValue();
            // Null or empty input keeps the all-true defaults; otherwise a missing key reads as
            // false, so {"top10":true} enables only top10.
            if (jsonString != null && jsonString.length() != 0) {
                JSONObject json = new JSONObject(jsonString);
                value.top10Enabled = json.optBoolean("top10");
                value.top20Enabled = json.optBoolean("top20");
                value.top30Enabled = json.optBoolean("top30");
                value.top40Enabled = json.optBoolean("top40");
                value.top50Enabled = json.optBoolean("top50");
                value.top60Enabled = json.optBoolean("top60");
            }
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
