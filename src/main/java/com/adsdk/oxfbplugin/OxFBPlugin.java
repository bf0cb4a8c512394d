/*
 * Forwards a fixed set of ad-revenue and percentile events to the Facebook app events logger
 * through the shared INSTANCE. trackEvent drops unknown names, then stops with an error log if the
 * context is null or the SDK is not initialized. The facebook revenue event is logged as a
 * purchase from a copy of the caller's bundle with content fields added. Total_Ads_Revenue_001 is
 * logged with revenue as the value to sum and the currency code added. Other listed names pass
 * their bundle through unchanged.
 */
package com.adsdk.oxfbplugin;



import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public final class OxFBPlugin {

    public static final OxFBPlugin INSTANCE = new OxFBPlugin();

    private static final String PARAM_KEY_REVENUE = "revenue";
    private static final String PARAM_KEY_CURRENCY = "currency";
    private static final String EVENT_TOTAL_ADS_REVENUE_FB = "total_ads_revenue_fb";
    private static final String EVENT_TOTAL_ADS_REVENUE_001 = "Total_Ads_Revenue_001";
    private static final String EVENT_TOP10 = "TelleTra_OneDay_Top10Percent";
    private static final String EVENT_TOP20 = "TelleTra_OneDay_Top20Percent";
    private static final String EVENT_TOP30 = "TelleTra_OneDay_Top30Percent";
    private static final String EVENT_TOP40 = "TelleTra_OneDay_Top40Percent";
    private static final String EVENT_TOP50 = "TelleTra_OneDay_Top50Percent";
    private static final String EVENT_TOP60 = "TelleTra_OneDay_Top60Percent";
    private static final String VALUE_OF_FB_CONTENT = "[{\"id\": \"iaa\", \"quantity\": 1}]";

    /**
     * Membership here is the first gate in trackEvent; any other name returns silently, before the
     * null-context or initialization checks can log anything.
     */
    private static final List<String> facebookEvents = CollectionsKt.listOf(new String[]{
            EVENT_TOP10,
            EVENT_TOP20,
            EVENT_TOP30,
            EVENT_TOP40,
            EVENT_TOP50,
            EVENT_TOP60,
            EVENT_TOTAL_ADS_REVENUE_001,
            EVENT_TOTAL_ADS_REVENUE_FB
    });

    /**
     * Falls back to USD when the key is absent or null, or when the stored code is rejected by
     * Currency.getInstance.
     */
    private Currency getCurrency(Bundle bundle) {
        try {
            return Currency.getInstance(bundle.getString(PARAM_KEY_CURRENCY, "USD"));
        } catch (Exception e) {
            return Currency.getInstance("USD");
        }
    }

    private double getRevenue(Bundle bundle) {
        // Gives 0 when the key is missing or holds a non-double value.
        return bundle.getDouble(PARAM_KEY_REVENUE, 0d);
    }

    public final void trackEvent(Context context, String eventName, Bundle bundle) {
        if (!facebookEvents.contains(eventName)) {
            return;
        }
        if (context == null) {
            Log.e("OxAdSdk", "Try to track facebook event but context is null");
            return;
        }
        if (!FacebookSdk.isInitialized()) {
            Log.e("OxAdSdk", "Try to track facebook event when facebook not initialized");
            return;
        }
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        if (EVENT_TOTAL_ADS_REVENUE_FB.equals(eventName)) {
            // A null bundle drops this revenue event without any log, unlike the checks above.
            if (bundle == null) {
                return;
            }
            // Works on a copy so the keys added below never change the caller's bundle.
            Bundle eventParam = new Bundle(bundle);
            eventParam.putString("fb_content_type", "product");
            eventParam.putString("fb_content", VALUE_OF_FB_CONTENT);
            // BigDecimal.valueOf goes through the double's shortest string form, so a revenue of
            // 0.1 sums as exactly 0.1.
            BigDecimal valueToSum = BigDecimal.valueOf(getRevenue(eventParam));
            Currency currency = getCurrency(eventParam);
            logger.logPurchase(valueToSum, currency, eventParam);
        } else if (EVENT_TOTAL_ADS_REVENUE_001.equals(eventName)) {
            if (bundle == null) {
                return;
            }
            Bundle eventParam = new Bundle(bundle);
            // A bundle without a currency gets fb_currency set to USD.
            eventParam.putString("fb_currency", getCurrency(eventParam).getCurrencyCode());
            logger.logEvent(eventName, getRevenue(eventParam), eventParam);
        } else {
            // The bundle may be null here and is passed as is.
            logger.logEvent(eventName, bundle);
        }
    }

    private OxFBPlugin() {}
}
