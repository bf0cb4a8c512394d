/*
 * Holds process-wide ad settings in static fields and fills them from a JSON document through
 * loadConfig. loadConfig first checks the package name and both app keys against AndroidManifest
 * meta-data read through context. It then reads the mediation code, APS ids, cache-disabled ids,
 * discovery tokens and defaults, and finally the ad units. Each unit's ids are appended to the
 * shared maxIds and admobIds lists, and the last id it added of each kind goes into the AdUnit
 * stored under its name. context must be set before loadConfig or any method that reaches
 * getContext. Lookups such as getAdUnit, getMaxApsAppId and getInterstitialId then only read the
 * maps.
 */
package app.ads.config;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.Arrays;

import android.content.Context;
import android.util.Log;

import app.compose.bridge.AdUnit;
import app.compose.bridge.ApsIds;

import app.common2.ContextResources;

import logging.AdLog;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdSdkConfig {
    /**
     * Assigned by loadConfig before its checks run, so a rejected value can remain here after a
     * throw; null until loadConfig reaches that step.
     */
    public static String applovinSdkKey;
    /**
     * Assigned from admob_app_id in the same way as applovinSdkKey, before the checks on it run.
     */
    public static String admobAppId;
    /**
     * Starts as MAX and is replaced with the MediationType whose code matches the config's
     * top-level mediation number.
     */
    public static MediationType mediation;
    /**
     * Raw cache_disabled_ids text from extra_settings.max_pro_settings, kept unsplit; assigned
     * only when it is non-empty and holds no space and no full-width comma.
     */
    public static String cacheDisabledIds;
    /** Ad unit ids that MAX loads while it starts (none set by the config), and those that must not use B2B demand. */
    public static final CopyOnWriteArrayList initAdUnitIds = new CopyOnWriteArrayList();
    public static String disableB2bAdUnitIds;
    /**
     * Must be assigned by the host before getContext, getAppContext or loadConfig, which reads the
     * package name and manifest meta-data through it.
     */
    public static Context context;
    /**
     * Every max id of every ad unit, appended in config order with duplicates kept; nothing in
     * this class removes entries.
     */
    public static final CopyOnWriteArrayList maxIds;
    /**
     * Same as maxIds, filled from each unit's admob array.
     */
    public static final CopyOnWriteArrayList admobIds;
    /**
     * Maps each discovery adjust_tokens event_name to its token; a repeated event_name keeps the
     * last token read.
     */
    public static final ConcurrentHashMap adjustTokens;
    /**
     * Maps remote_config_defaults keys to the raw JSON value, so a value may be a String, a
     * Number, a Boolean, a JSONObject or a JSONArray.
     */
    public static final ConcurrentHashMap remoteConfigDefaults;
    /**
     * Ad units by name; a later unit with the same name replaces the earlier AdUnit.
     */
    public static final ConcurrentHashMap adUnits;
    /**
     * APS ids keyed by MediationType; loadConfig writes only MAX and ADMOB entries, from
     * aps_ids.max and aps_ids.admob.
     */
    public static final ConcurrentHashMap apsIds;

    static {
        applovinSdkKey = null;
        admobAppId = null;
        mediation = MediationType.MAX;
        maxIds = new CopyOnWriteArrayList();
        admobIds = new CopyOnWriteArrayList();
        adjustTokens = new ConcurrentHashMap();
        remoteConfigDefaults = new ConcurrentHashMap();
        adUnits = new ConcurrentHashMap();
        apsIds = new ConcurrentHashMap();
    }


    /**
     * Goes through getContext, so it throws in the same way when context was never set.
     */
    public static Context getAppContext() {
        return getContext().getApplicationContext();
    }

    public static Context getContext() {
        Context ctx = context;
        // Throws Kotlin's UninitializedPropertyAccessException naming context instead of returning
        // null, so callers use the result without a null check.
        if (ctx == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return ctx;
    }


    /**
     * Retrieves an AdUnit by name and checks its format against the given parameter.
     *
     * @param name   the name of the ad unit to retrieve
     * @param format the expected AdFormat for the ad unit
     * @return the AdUnit if found, otherwise a new AdUnit with no mediation and no IDs; a format mismatch is only logged
     */
    public static AdUnit getAdUnit(String name, AdFormat format) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        // The fallback unit built on a miss is not put into adUnits, so every later call with the
        // same name misses, logs and builds a new one again.
        AdUnit adUnit = (AdUnit) adUnits.get(name);
        if (adUnit == null) {
            logging.AdLog.error("AdUnit whose name is " + name + " not found");
            // If adUnit not found, return an AdUnit with null IDs
            return new AdUnit(name, format, null, null, null);
        }

        // format check: log when the found adUnit format differs from the expected format
        var formatFormatInService = adUnit.format;

        if (formatFormatInService != format) {
            logging.AdLog.error("Format of " + name + " is " + formatFormatInService.name() + " but using it as " + format.name());
        }
        return adUnit;
    }

    public static String getMaxApsAppId() {
        ConcurrentHashMap local = apsIds;
        // Reads only the MAX entry written by putApsIds: null when aps_ids.max was absent, an
        // empty string when that object had no app_id.
        ApsIds ids = (ApsIds) local.get(MediationType.MAX);
        return ids != null ? ids.appId : null;
    }

    /**
     * Returns the interId stored by putApsIds for this mediation, or null when aps_ids held no
     * object for it.
     */
    public static String getInterstitialId(MediationType mediation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediation, "mediation");
        ApsIds ids = (ApsIds) apsIds.get(mediation);
        if (ids == null) {
            return null;
        } else {
            switch (AdFormat.INTERSTITIAL) {
                case BANNER:
                    return ids.bannerId;
                case MREC:
                    return ids.mRecId;
                case INTERSTITIAL:
                    return ids.interId;
                case REWARDED:
                    return ids.rewardedId;
                case NATIVE:
                case OPEN_ADS:
                    return null;
                default:
                    return null;
            }
        }
    }

    /**
     * Appends every element of the providerKey array in idsJson to target in array order; an
     * absent or empty array adds nothing, and a number element is added as its text.
     */
    public static void addIds(JSONObject idsJson, MediationType mediation, String adUnitName, CopyOnWriteArrayList target, String providerKey) {
        JSONArray adsIds = idsJson.optJSONArray(providerKey);
        if (adsIds != null && adsIds.length() > 0) {
            int i = 0;

            for (int length = adsIds.length(); i < length; ++i) {
                String adId = adsIds.optString(i);
                target.add(adId);
            }


            // target is one of the shared lists, so its size counts ids from all units appended so
            // far; for example a first unit with max ids [a, b] brings it to 2 and the tip is
            // logged, only while AdLog.debugEnabled is set.
            if (target.size() > 1) {
                String tips = "Tips:" + adUnitName + ", " + mediation + ", has " + target.size() + " ID";
                if (AdLog.debugEnabled) {
                    Log.w("OxAdSdk", tips);
                }
            }
        }
    }

    public static final String describe() {
        String sdkKey = applovinSdkKey;
        // trimIndent strips the shared leading spaces and the blank first and last lines, leaving
        // one field per line; the maps print through their own toString.
        return StringsKt.trimIndent(
                "\n            ApplovinSdkKey:" + sdkKey + "\n            AdmobAppId:" + admobAppId + "\n            Mediation:" + mediation.name() + "\n            AdUnits:" + adUnits + "\n            ApsIds:" + apsIds + "\n            AdjustTokens:" + adjustTokens + "\n            RemoteConfigDefaults:" + remoteConfigDefaults + "\n            CacheDisabledIds:" + cacheDisabledIds + "\n        ");
    }

    /**
     * Any failed check throws and stops parsing; fields assigned before that point keep their new
     * values, and nothing is cleared first, so a second call adds to the existing lists and maps.
     */
    public static final void loadConfig(String json) throws JSONException {
        JSONObject joConfig = new JSONObject(json);
        // package_name and version are required: getString throws JSONException when either key is
        // absent.
        String packageName = joConfig.getString("package_name");
        // The JSON package_name must equal the running app's package name, so a config made for
        // another package is rejected before anything is stored.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(getContext().getPackageName(), packageName)) {
            throw new IllegalStateException((packageName + " is provider in your ad_sdk_config which isn't equal to your package name").toString());
        } else {
            Log.i("OxAdSdk", "Configuration Version:" + joConfig.getString("version"));
            // optString gives an empty string for an absent key, so the length check below also
            // catches a missing applovin_sdk_key.
            applovinSdkKey = joConfig.optString("applovin_sdk_key");
            Intrinsics.checkNotNullExpressionValue(applovinSdkKey, "applovinSdkKey");
            int keyLength = applovinSdkKey.length();
            String applovinKey;
            if (keyLength == 0) {
                throw new IllegalStateException("applovin_sdk_key in ad_sdk_config is required");
            } else {
                applovinKey = "applovin.sdk.key";
                // The meta-data value counts only when it is a String; any other type is treated
                // as absent and fails the check below.
                Object metaValue = ContextResources.getMetaData(getContext(), applovinKey);
                Boolean adManagerApp = null;
                String applovinKeyInManifest;
                if (metaValue instanceof String) {
                    applovinKeyInManifest = (String) metaValue;
                } else {
                    applovinKeyInManifest = null;
                }


                if (applovinKeyInManifest == null || applovinKeyInManifest.length() == 0) {
                    throw new IllegalStateException("applovin.sdk.key in AndroidManifest#metadata is required");
                } else if (!applovinSdkKey.equals(applovinKeyInManifest)) {
                    throw new IllegalStateException("applovin_sdk_key in ad_sdk_config is not equals to applovin.sdk.key in AndroidManifest#metadata");
                } else {
                    // Like applovin_sdk_key, an absent admob_app_id becomes an empty string and
                    // fails the length check.
                    admobAppId = joConfig.optString("admob_app_id");
                    Intrinsics.checkNotNullExpressionValue(admobAppId, "admobAppId");
                    keyLength = admobAppId.length();
                    if (keyLength == 0) {
                        throw new IllegalStateException("admob_app_id in ad_sdk_config is required");
                    } else {
                        String admobAppIdInManifest = "com.google.android.gms.ads.APPLICATION_ID";
                        metaValue = ContextResources.getMetaData(getContext(), admobAppIdInManifest);

                        if (metaValue instanceof String) {
                            admobAppIdInManifest = (String) metaValue;
                        } else {
                            admobAppIdInManifest = null;
                        }

                        if (admobAppIdInManifest == null || admobAppIdInManifest.length() == 0) {
                            throw new IllegalStateException("com.google.android.gms.ads.APPLICATION_ID in AndroidManifest#metadata is required");
                        } else if (!admobAppId.equals(admobAppIdInManifest)) {
                            throw new IllegalStateException("admob_app_id in ad_sdk_config is not equals to com.google.android.gms.ads.APPLICATION_ID in AndroidManifest#metadata");
                        } else {
                            // AD_MANAGER_APP must be Boolean meta-data equal to true; any
                            // non-Boolean value leaves adManagerApp null and the check throws.
                            Object admobManagerManifest = ContextResources.getMetaData(getContext(), "com.google.android.gms.ads.AD_MANAGER_APP");

                            if (admobManagerManifest instanceof Boolean) {
                                adManagerApp = (Boolean) admobManagerManifest;
                            }


                            if (!Intrinsics.areEqual(adManagerApp, Boolean.TRUE)) {
                                throw new IllegalStateException("com.google.android.gms.ads.AD_MANAGER_APP in AndroidManifest#metadata is required and must be set to true");
                            } else {
                                // optInt returns -1 when mediation is absent or not a number,
                                // which matches no MediationType code, so the scan leaves
                                // matchedMediation null and the next check throws; 1 selects ADMOB
                                // and 2 selects MAX.
                                int mediationCode = joConfig.optInt("mediation", -1);

                                MediationType matchedMediation = null;
                                for (MediationType type : MediationType.values()) {
                                    if (type.code == mediationCode) {
                                        matchedMediation = type;
                                        break;
                                    }
                                }

                                if (matchedMediation == null) {
                                    throw new IllegalStateException("mediation in ad_sdk_config is required and must be in " + Arrays.toString(MediationType.values()));
                                } else {
                                    // This scan assigns the code that was just validated, so it
                                    // cannot come up empty.
                                    MediationType[] values = MediationType.values();
                                    int index = 0;
                                    int count = values.length;

                                    Object found;
                                    while (true) {
                                        if (index >= count) {
                                            found = null;
                                            break;
                                        }

                                        MediationType element = values[index];
                                        ++index;
                                        if (element.code == mediationCode) {
                                            found = element;
                                            break;
                                        }
                                    }
                                    Intrinsics.checkNotNull(found);
                                    mediation = (MediationType) found;
                                    // aps_ids is optional, and so are its max and admob objects,
                                    // since putApsIds returns early on null.
                                    JSONObject apsIdsObj = joConfig.optJSONObject("aps_ids");
                                    if (apsIdsObj != null) {
                                        putApsIds(MediationType.MAX, apsIdsObj.optJSONObject("max"));
                                        putApsIds(MediationType.ADMOB, apsIdsObj.optJSONObject("admob"));
                                    }

                                    // extra_settings and max_pro_settings are optional; without
                                    // them cacheDisabledIds keeps its earlier value.
                                    JSONObject settings = joConfig.optJSONObject("extra_settings");
                                    if (settings != null) {
                                        JSONObject maxProSettings = settings.optJSONObject("max_pro_settings");
                                        String cacheDisabledIdsLocal;
                                        if (maxProSettings != null) {
                                            cacheDisabledIdsLocal = maxProSettings.optString("cache_disabled_ids");
                                        } else {
                                            cacheDisabledIdsLocal = null;
                                        }
                                        String cacheDisabledIdsLocalCheck = cacheDisabledIdsLocal;
                                        boolean cacheDisabledIdsLocalUsage;
                                        // true while the value holds no space
                                        cacheDisabledIdsLocalUsage = !(cacheDisabledIdsLocalCheck != null && StringsKt.contains(cacheDisabledIdsLocalCheck, ' ', false));
                                        // For example id1,id2 passes, while id1, id2 with a space
                                        // throws here.
                                        if (!cacheDisabledIdsLocalUsage) {
                                            throw (new IllegalStateException("Space is not allowed in cache_disabled_ids of ad_sdk_config".toString()));
                                        } else {
                                            // true while the value holds no full-width comma
                                            cacheDisabledIdsLocalUsage = !(cacheDisabledIdsLocalCheck != null && StringsKt.contains(cacheDisabledIdsLocalCheck, '\uff0c', false));

                                            if (!cacheDisabledIdsLocalUsage) {
                                                throw (new IllegalStateException("'，' is not allowed in cache_disabled_ids of ad_sdk_config".toString()));
                                            } else {

                                                // An empty value leaves any earlier cacheDisabledIds
                                                // unchanged.
                                                if (cacheDisabledIdsLocalCheck != null) {
                                                    keyLength = cacheDisabledIdsLocalCheck.length();
                                                    if (keyLength != 0) {
                                                        cacheDisabledIds = cacheDisabledIdsLocal;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // discovery and both of its arrays are optional, but each
                                    // element needs its keys: getJSONObject, getString and get
                                    // throw JSONException when one is absent.
                                    JSONObject discovery = joConfig.optJSONObject("discovery");
                                    if (discovery != null) {
                                        JSONArray tokenArray = discovery.optJSONArray("adjust_tokens");
                                        if (tokenArray != null) {
                                            int tokenCount = tokenArray.length();

                                            for (int i = 0; i < tokenCount; ++i) {
                                                JSONObject tokenObj = tokenArray.getJSONObject(i);
                                                String eventName = tokenObj.getString("event_name");
                                                String token = tokenObj.getString("token");
                                                ConcurrentHashMap tokens = adjustTokens;
                                                Intrinsics.checkNotNullExpressionValue(eventName, "eventName");
                                                Intrinsics.checkNotNullExpressionValue(token, "token");
                                                // A repeated event_name overwrites the earlier
                                                // token.
                                                tokens.put(eventName, token);
                                            }
                                        }

                                        JSONArray defaultsArray = discovery.optJSONArray("remote_config_defaults");
                                        if (defaultsArray != null) {
                                            int defaultCount = defaultsArray.length();
                                            for (int i = 0; i < defaultCount; ++i) {
                                                JSONObject defaultObj = defaultsArray.getJSONObject(i);
                                                String key = defaultObj.getString("key");
                                                // get keeps the JSON type of value, so 5 is stored
                                                // as a number and "5" as a string.
                                                Object value = defaultObj.get("value");
                                                ConcurrentHashMap defaults = remoteConfigDefaults;
                                                Intrinsics.checkNotNullExpressionValue(key, "key");
                                                Intrinsics.checkNotNullExpressionValue(value, "value");
                                                defaults.put(key, value);
                                            }
                                        }
                                    }

                                    // ad_units is optional; each element must be an object with a
                                    // non-empty name, a valid format and an ids object, or the
                                    // whole load throws.
                                    JSONArray placements = joConfig.optJSONArray("ad_units");
                                    if (placements != null) {
                                        int placementCount = placements.length();

                                        for (int placementIndex = 0; placementIndex < placementCount; ++placementIndex) {
                                            JSONObject adUnitObj = placements.getJSONObject(placementIndex);
                                            Intrinsics.checkNotNullExpressionValue(adUnitObj, "adUnitObj");
                                            // optString gives an empty string for an absent name,
                                            // so the check below rejects it.
                                            String name = adUnitObj.optString("name");
                                            if (name == null || name.length() == 0) {
                                                throw new IllegalStateException("name in placement obj is required");
                                            }

                                            // Per-unit mediation is optional: optInt returns -9527
                                            // when the key is absent, and then mediationType stays
                                            // null; a present value must match a MediationType
                                            // code or the unit is rejected.
                                            int mediation = adUnitObj.optInt("mediation", -9527);
                                            MediationType mediationType = null;
                                            if (-9527 != mediation) {
                                                MediationType in = null;
                                                for (MediationType type : MediationType.values()) {
                                                    if (type.code == mediation) {
                                                        in = type;
                                                        break;
                                                    }
                                                }

                                                if (in == null) {
                                                    throw new IllegalStateException("mediation of " + name + " must be in " + Arrays.toString(MediationType.values()));
                                                }

                                                MediationType[] mediationTypes = MediationType.values();
                                                int i = 0;
                                                int len = mediationTypes.length;

                                                while (i < len) {
                                                    MediationType type = mediationTypes[i];
                                                    ++i;
                                                    if (type.code == mediation) {
                                                        mediationType = type;
                                                        break;
                                                    }
                                                }
                                                Intrinsics.checkNotNull(mediationType);
                                            }

                                            // format is required, and a present code must match an
                                            // AdFormat code; for example 3 gives INTERSTITIAL and
                                            // 7 throws.
                                            int format = adUnitObj.optInt("format", -9527);
                                            if (format == -9527) {
                                                throw new IllegalStateException("format in placement obj is required");
                                            }

                                            AdFormat in = null;
                                            for (AdFormat type : AdFormat.values()) {
                                                if (type.code == format) {
                                                    in = type;
                                                    break;
                                                }
                                            }

                                            if (in == null) {
                                                throw new IllegalStateException("format of " + name + " must be set and in " + Arrays.toString(AdFormat.values()));
                                            }

                                            AdFormat[] formats = AdFormat.values();
                                            int formatCount = formats.length;

                                            AdFormat adformat = null;
                                            for (int k = 0; k < formatCount; ++k) {
                                                AdFormat element = formats[k];
                                                if (element.code == format) {
                                                    adformat = element;
                                                    break;
                                                }
                                            }

                                            Intrinsics.checkNotNull(adformat);
                                            // getJSONObject throws JSONException when ids is
                                            // absent or not an object; inside it, both the max and
                                            // admob arrays are optional.
                                            JSONObject ids = adUnitObj.getJSONObject("ids");

                                            Intrinsics.checkNotNullExpressionValue(ids, "adUnitObj.getJSONObject(KEY_IDS)");

                                            // Both lists are shared by all units, so these sizes
                                            // taken before adding let the code below tell whether
                                            // this unit added any ids.
                                            int maxIdsBefore = maxIds.size();
                                            int admobIdsBefore = admobIds.size();
                                            // mediationType may be null here; addIds uses it only
                                            // in the tip text.
                                            addIds(ids, mediationType, name, maxIds, "max");
                                            addIds(ids, mediationType, name, admobIds, "admob");

                                            if (mediationType == MediationType.MAX && (maxIds == null || maxIds.isEmpty())) {
                                                throw new IllegalStateException("mediation of " + name + " is set to " + MediationType.MAX + " but max is empty");
                                            }

                                            if (mediationType == MediationType.ADMOB && (admobIds == null || admobIds.isEmpty())) {
                                                throw new IllegalStateException("mediation of " + name + " is set to " + MediationType.ADMOB + " but admob is empty");
                                            }

                                            String maxId = null;
                                            // When this unit added ids, its last one is used: with
                                            // 3 entries before and max ids [x, y] the size becomes
                                            // 5 and maxId is y; a unit that added none gets null.
                                            if (maxIds.size() > maxIdsBefore) {
                                                maxId = (String) maxIds.get(maxIds.size() - 1);
                                            }
                                            String admobId = null;
                                            if (admobIds.size() > admobIdsBefore) {
                                                admobId = (String) admobIds.get(admobIds.size() - 1);
                                            }
                                            // Stored under name, so a later unit with the same
                                            // name replaces this AdUnit while its ids stay in the
                                            // shared lists.
                                            AdUnit adUnit = new AdUnit(name, adformat, mediationType, maxId, admobId);
                                            adUnits.put(name, adUnit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses APS IDs from JSON and stores them.
     *
     * @param mediation the mediation type (MAX or ADMOB) to store the APS IDs for
     * @param apsIdsObj the JSON object containing APS IDs, or null if not available
     */
    public static void putApsIds(MediationType mediation, JSONObject apsIdsObj) {
        // A null object stores nothing and leaves any earlier entry for this mediation in place.
        if (apsIdsObj == null) {
            return;
        }

        // Parse APS IDs from JSON
        String appId = apsIdsObj.optString("app_id");
        // optString gives an empty string for any absent id, so ApsIds holds empty strings, not
        // null, for ids the config leaves out.
        String bannerId = apsIdsObj.optString("banner_id");
        String mRecId = apsIdsObj.optString("m_rec_id");
        String interId = apsIdsObj.optString("inter_id");
        // optInt returns -1 when inter_type is absent or not a number.
        int interType = apsIdsObj.optInt("inter_type", -1);
        String rewardedId = apsIdsObj.optString("rewarded_id");

        // Validation: inter_type is required and must be 1 or 2 if interId is not empty
        if (interId != null && interId.length() != 0 && interType != 1 && interType != 2) {
            // For example inter_id x with no inter_type gives -1 and throws here, while an empty
            // inter_id lets -1 be stored.
            throw new IllegalStateException("inter_type in ad_sdk_config is requires and must be value of 1 or 2");
        }

        // Create ApsIds instance and store it
        Intrinsics.checkNotNullExpressionValue(appId, "apsAppId");
        ApsIds apsIdsInstance = new ApsIds(appId, bannerId, interType, mRecId, interId, rewardedId);
        // Replaces any earlier ApsIds stored for the same mediation.
        apsIds.put(mediation, apsIdsInstance);
    }
}
