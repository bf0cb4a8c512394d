/*
 * Keeps one shared record of attribution channel, campaign, daily level and a deep-user flag,
 * stores it as a single JSON string in shared preferences, and sends the Adjust device ID to
 * Firebase Analytics as a user property. Callers reach it through the lazily created getInstance
 * singleton. refreshAttribution picks a channel and campaign, either from a configured campaign or
 * from the cached Adjust attribution, and calls saveKeywords only when either value has changed;
 * load reads the stored JSON back into the fields. Every method that touches preferences or
 * Firebase returns quietly when AdSdkConfig.context is null, and the Adjust-based methods do
 * nothing unless adjustEnabled is true.
 */
package app.compose.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import adjustcache.AdjustReadCache;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.config.AdSdkConfig;
import app.migration.ButtonLayout;
import logging.AdLog;

public final class AdKeywordsTracker {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to an object that is only partly built.
     */
    public static volatile AdKeywordsTracker instance;

    public int dailyLevel;
    public boolean adjustEnabled;
    public boolean trackingEnabled;

    /**
     * Null until refreshAttribution or load sets them; after a refresh they hold either a real
     * value or the literal "unknown", never an empty string.
     */
    public String channel;
    public String campaign;

    public boolean deepUser;

    public AdKeywordsTracker() {
        this.adjustEnabled = false;
        this.channel = null;
        this.campaign = null;
        this.deepUser = false;
        this.dailyLevel = 0;
    }

    public static AdKeywordsTracker getInstance() {
        if (instance == null) {
            synchronized (AdKeywordsTracker.class) {
                if (instance == null) {
                    instance = new AdKeywordsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Treats the remote config value as a bit mask and tests whether all bits of type are set; for
     * example config 5 (binary 101) gives true for type 4 and false for type 2. Type 0 always
     * matches, and with the default config of 0 no other type matches.
     */
    public static boolean hasKeywordType(int type) {
        int keywordType = ButtonLayout.getIntConfig("adsdk_keyword_type", 0);
        return (keywordType & type) == type;
    }

    /**
     * Null or empty input is returned unchanged, and the output always has the same length as the
     * input; for example "deep-user.1" becomes "deep_user_1". Non-ASCII letters also become '_',
     * and a character stored as a surrogate pair becomes two underscores.
     */
    public static String sanitizeKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return key;
        }
        // Replace any character that is not an ASCII letter or digit with an underscore
        char[] chars = new char[key.length()];
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if ((c >= 'a' && c <= 'z') ||
                    (c >= 'A' && c <= 'Z') ||
                    (c >= '0' && c <= '9')) {
                chars[i] = c;
            } else {
                chars[i] = '_';
            }
        }
        return new String(chars);
    }


    public void reportAdjustId() {
        // Needs both the enabled flag and a cached attribution before it reads the ID; an empty ID
        // is not sent.
        if (!adjustEnabled) return;
        AdjustAttribution attribution = AdjustReadCache.attribution();
        if (attribution == null) return;

        Context context = AdSdkConfig.context;
        if (context == null) return;
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(context);
        // Report the Adjust ID as a user property
        String adjustId = AdjustReadCache.adid();
        if (!TextUtils.isEmpty(adjustId)) {
            firebase.setUserProperty("adjust_id", adjustId);
        }
    }

    public void refreshAttribution() {
        if (!adjustEnabled) return;
        String adjustChannel = null;
        String adjustCampaign = null;

        // A configured campaign wins unless it is empty or equal to "default_campaign", and in
        // that case the channel is fixed to "google".
        String campaignDetails = ButtonLayout.getDefaultCampaign();
        if (!TextUtils.isEmpty(campaignDetails) && !TextUtils.equals(campaignDetails, "default_campaign")) {
            adjustChannel = "google";
            adjustCampaign = campaignDetails;
        } else if (AdjustReadCache.attribution() != null) {
            // The network and campaign of the attribution may be null; that case is handled by the
            // "unknown" mapping below.
            adjustChannel = AdjustReadCache.attribution().network;
            adjustCampaign = AdjustReadCache.attribution().campaign;
        }

        // Empty or null values are mapped to "unknown" before they are compared, so the first call
        // with nothing available saves "unknown"/"unknown", and later identical calls write
        // nothing.
        if (!TextUtils.equals(TextUtils.isEmpty(adjustChannel) ? "unknown" : adjustChannel, channel) ||
                !TextUtils.equals(TextUtils.isEmpty(adjustCampaign) ? "unknown" : adjustCampaign, campaign)) {

            channel = TextUtils.isEmpty(adjustChannel) ? "unknown" : adjustChannel;
            campaign = TextUtils.isEmpty(adjustCampaign) ? "unknown" : adjustCampaign;

            saveKeywords();
        }
    }

    /** Reads back what saveKeywords wrote; a missing or broken JSON leaves the fields as they are. */
    public void load() {
        Context context = AdSdkConfig.context;
        if (context == null) {
            return;
        }
        // The preference file name and key must match the ones saveKeywords writes.
        String json = context.getSharedPreferences("OxSDK_keywords_and_user_properties", Context.MODE_PRIVATE).getString("keywords_json", null);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject keywords = new JSONObject(json);
            // Each opt call falls back to the current field value, so a key missing from the
            // stored JSON leaves that field unchanged.
            channel = keywords.optString("channel", channel);
            campaign = keywords.optString("campaign", campaign);
            dailyLevel = keywords.optInt("daily_level", dailyLevel);
            deepUser = keywords.optBoolean("deep_user", deepUser);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void saveKeywords() {
        Context context = AdSdkConfig.context;
        if (context == null) {
            return;
        }
        try {
            JSONObject keywords = new JSONObject();

            keywords.put("channel", channel);
            keywords.put("campaign", campaign);
            keywords.put("daily_level", dailyLevel);
            keywords.put("deep_user", deepUser);

            String jsonString = keywords.toString();

            SharedPreferences prefs = context.getSharedPreferences("OxSDK_keywords_and_user_properties", Context.MODE_PRIVATE);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a load right after this call already sees the new JSON.
            prefs.edit().putString("keywords_json", jsonString).apply();
            AdLog.log("Applovin Keywords Changing:" + jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
