/*
 * Holds fixed lists of analytics event names and a lookup from an integer type to one of those
 * lists. The lookup is filled once in the static block when the class loads. Keys 1, 2 and 3 map
 * to the request, consent and empty lists. The memory-limited and TelleTra lists are not in the
 * lookup and are reached only through their own fields.
 */
package app.compose.bridge;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class AdConstants {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove calls on these shared constants
     * throw UnsupportedOperationException.
     */
    public static final List/*<String>*/ requestEvents = Arrays.asList(
            "Ad_Request",
            "Ad_Loaded",
            "Ad_Failed",
            "Ad_Impression",
            "Ad_Show_Failed",
            "Ad_Click",
            "Ad_Close",
            "Ad_GottenCredit"
    );
    public static final List consentEvents = Arrays.asList(
            "show_sdk_consent_privacy",
            "click_sdk_consent_back_key",
            "click_sdk_consent_save_accept",
            "click_sdk_consent_save_reject",
            "click_sdk_consent_more",
            "consent_gdpr_yes",
            "consent_gdpr_no",
            "show_sdk_consent_option"
    );
    public static final List memoryLimitedEvents = Arrays.asList(
            "Ad_Memory_Limited",
            "Ad_Show",
            "Ad_Showing"
    );
    /**
     * The keys are autoboxed Integer values, so a lookup must pass an Integer; get(1L) finds
     * nothing.
     */
    public static final HashMap eventsByType = new HashMap(3);
    public static final List ltvEvents = Arrays.asList(
            "TelleTra_OneDay_Top10Percent",
            "TelleTra_OneDay_Top20Percent",
            "TelleTra_OneDay_Top30Percent",
            "TelleTra_OneDay_Top40Percent",
            "TelleTra_OneDay_Top50Percent",
            "TelleTra_OneDay_Top60Percent"
    );
    public static final List emptyList = Collections.emptyList();

    static {
        eventsByType.put(1, requestEvents);
        eventsByType.put(2, consentEvents);
        eventsByType.put(3, emptyList);
    }
}
