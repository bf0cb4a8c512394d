/*
 * Holds the shared state for one ad unit: its id, a status string, the time of the last failure
 * and of the load start, and a map of extra parameters. Subclasses supply the actual load in
 * loadAd2 and readiness in isReady. applyKeywords is the load entry point. For MAX mediation it
 * rebuilds the AppLovin targeting keyword list from remote config and AdKeywordsTracker state,
 * starts ad SDK initialization if that mediation is not ready, and then calls loadAd2.
 * describeFailure stamps each failure time, so successive calls measure the gap between failures.
 */
package app.compose.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import app.ads.config.AdSdkConfig;
import app.ads.config.MediationType;
import app.migration.ButtonLayout;
import logging.AdLog;

public abstract class AdUnitBase {
    public final String adUnitId;
    public String statusText;

    /**
     * Raw map of String keys to String values. The base setExtraParameter is a no-op, so only
     * subclasses that override it fill this map. NativeAdWrapper copies every entry onto each new
     * loader it creates.
     */
    public final HashMap extraParameters;

    public String iconViewName;
    public String ctaViewName;
    public long bodyViewName;
    public String starRatingViewName;
    public String optionsViewName;

    /**
     * Zero means no failure has been recorded yet, and describeFailure then leaves out the
     * interval.
     */
    public long lastFailureTime;
    /**
     * The load callbacks subtract this from the current time to report how long a load took.
     */
    public long loadStartTime;

    public AdUnitBase(final String adUnitId) {
        this.statusText = "Ad is idle";
        this.lastFailureTime = 0;
        this.extraParameters = new HashMap(2);
        this.adUnitId = adUnitId;
    }

    /**
     * A null message returns null and leaves lastFailureTime untouched. Example: statusText "Ad is
     * idle", previous failure at 1000 and now 4000 turns "timeout" into "timeout, Reason: Ad is
     * idle, Failed interval: 3000".
     */
    public final String describeFailure(final String s) {
        String s2 = s;
        if (s != null) {
            s2 = s + ", Reason: " + this.statusText;
            final long currentTimeMillis = System.currentTimeMillis();
            if (this.lastFailureTime != 0L) {
                final long lastFailureTime = this.lastFailureTime;
                s2 = s2 + ", Failed interval: " + (currentTimeMillis - lastFailureTime);
            }
            this.lastFailureTime = currentTimeMillis;
        }
        return s2;
    }

    public abstract void loadAd2(final String placement);

    public abstract boolean isReady();

    public void applyKeywords(final String placement, final MediationType mediationType) {
        final AdKeywordsTracker instance = AdKeywordsTracker.getInstance();
        final Context context = AdSdkConfig.context;
        // A null context skips only the keyword building; the initialization check and loadAd2
        // still run.
        if (context != null) {
            if (mediationType == MediationType.MAX) {
                instance.load();
                final SharedPreferences sharedPreferences = context.getSharedPreferences("OxSDK_keywords_and_user_properties", 0);
                boolean b = false;
                final long long1 = sharedPreferences.getLong("last_load_timestamp", 0L);
                // Days since the epoch; the user group is reset once per day.
                final long n = System.currentTimeMillis() / 1000L / 60L / 60L / 24L;
                // On the first call of a new day, dailyLevel is reset to 0 and saved, the day
                // number is stored, and b is set. On that call, level 0 then maps to "Medium"
                // rather than "Low".
                if (long1 != n) {
                    if (instance.dailyLevel != 0) {
                        instance.dailyLevel = 0;
                        instance.saveKeywords();
                    }
                    sharedPreferences.edit().putLong("last_load_timestamp", n).apply();
                    b = true;
                }
                final ArrayList<String> list = new ArrayList<String>();
                // Expects a JSON array of strings, and empty entries are dropped. A parse error is
                // printed, and any entries added before it are kept.
                final String stringConfig = ButtonLayout.getStringConfig("adsdk_keywords", null);
                if (!TextUtils.isEmpty((CharSequence)stringConfig)) {
                    try {
                        final JSONArray jsonArray = new JSONArray(stringConfig);
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final String string = jsonArray.getString(i);
                            if (!TextUtils.isEmpty((CharSequence)string)) {
                                list.add(string);
                            }
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // hasKeywordType is queried with flags 1, 2, 4, 8 and 16, and each flag gates one
                // kind of keyword: channel, campaign, user group, depth user and LTV.
                if (!TextUtils.isEmpty((CharSequence)instance.channel) && AdKeywordsTracker.hasKeywordType(1)) {
                    list.add("channel:" + AdKeywordsTracker.sanitizeKey(instance.channel));
                }
                if (!TextUtils.isEmpty((CharSequence)instance.campaign) && AdKeywordsTracker.hasKeywordType(2)) {
                    list.add("campaign:" + AdKeywordsTracker.sanitizeKey(instance.campaign));
                }
                if (AdKeywordsTracker.hasKeywordType(4)) {
                    final int userGroup = instance.dailyLevel;
                    String s;
                    // Level 0 gives "Low", or "Medium" on the day's first call; 1 gives "Medium";
                    // 2 gives "High"; any other value gives "unknown".
                    if (userGroup != 0) {
                        if (userGroup != 1) {
                            if (userGroup != 2) {
                                s = "unknown";
                            }
                            else {
                                s = "High";
                            }
                        }
                        else {
                            s = "Medium";
                        }
                    }
                    else if (b) {
                        s = "Medium";
                    }
                    else {
                        s = "Low";
                    }
                    list.add("UserGroup:" + s);
                }
                if (instance.deepUser && AdKeywordsTracker.hasKeywordType(8)) {
                    list.add("DepthUser:" + true);
                }
                AdKeywordsTracker.hasKeywordType(32);
                if (AdKeywordsTracker.hasKeywordType(16)) {
                    final Context ltvContext = AdSdkConfig.context;
                    double loadPrevLTV;
                    // A missing context yields -1.0, which always falls into LTV_Low.
                    if (ltvContext == null) {
                        loadPrevLTV = -1.0;
                    }
                    else {
                        loadPrevLTV = ltvContext.getSharedPreferences("OxSDK_ad_ltv", 0).getFloat("pref_key_ad_ltv", 0.0F);
                    }
                    final double doubleConfig = ButtonLayout.getDoubleConfig("adsdk_ltv_medium", 0.5);
                    final double doubleConfig2 = ButtonLayout.getDoubleConfig("adsdk_ltv_high", 2.0);
                    // The defaults are 0.5 and 2.0. If medium is not below high, no LTV keyword is
                    // added. Both comparisons are strict: 1.2 gives LTV_Medium and exactly 2.0
                    // gives LTV_High.
                    if (doubleConfig >= doubleConfig2) {
                        AdLog.warn("High ltv should be bigger than medium ltv");
                    }
                    else {
                        final String s2 = "LTV:";
                        String s3;
                        if (loadPrevLTV < doubleConfig) {
                            s3 = "LTV_Low";
                        }
                        else if (loadPrevLTV < doubleConfig2) {
                            s3 = "LTV_Medium";
                        }
                        else {
                            s3 = "LTV_High";
                        }
                        list.add(s2 + s3);
                    }
                }
                // Sets the whole keyword list on each call, so the keywords built here are the
                // only ones applied.
                AppLovinSdk.getInstance(context).getTargetingData().setKeywords(list);
                AdLog.debug("Applovin Keywords:" + list);
            }
        }
        // Initialization is only requested; loadAd2 follows whether or not the mediation has
        // finished becoming ready.
        if (!AdSdkManager.isMediationReady(mediationType)) {
            AdSdkManager.initializeAds();
        }
        loadAd2(placement);
    }

    public void setExtraParameter(final String s, final String s2) {
    }
}
