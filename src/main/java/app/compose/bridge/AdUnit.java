/*
 * Describes one ad placement that holds a separate unit id for each mediation network and decides
 * which network to use. resolveMediation reads the adsdk_force_switch_md flag from two config
 * sources. When the flag is on, it returns the current mediation from AdSdkManager instead of the
 * unit's own. getUnitId maps a mediation to the matching id. equals, hashCode and toString cover
 * all five fields, so units with the same values compare equal and hash alike.
 */
package app.compose.bridge;

import app.ads.config.AdFormat;
import app.ads.config.AdSdkConfig;
import app.ads.config.MediationType;
import app.errors.UnknownMediationException;
import app.remote.RemoteConfigHolder;
import app.remotevalue.RemoteConfigValue;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AdUnit {

    public final AdFormat format;

    public final String name;

    public final String maxAdUnitId;

    /**
     * May be null; resolveMediation then falls back to the current mediation from AdSdkManager.
     */
    public final MediationType mediation;

    public final String admobAdUnitId;

    public AdUnit(String name, AdFormat format, MediationType mediation, String maxAdUnitId, String admobAdUnitId) {
        this.name = name;
        this.format = format;
        this.mediation = mediation;
        this.maxAdUnitId = maxAdUnitId;
        this.admobAdUnitId = admobAdUnitId;
    }

    /**
     * Only MAX and ADMOB have ids; any other constant throws UnknownMediationException, and a null
     * argument fails in the switch with a NullPointerException.
     */
    public final String getUnitId(MediationType mediation) {
        switch (mediation) {
            case MAX:
                return this.maxAdUnitId;
            case ADMOB:
                return this.admobAdUnitId;
            default:
                throw new UnknownMediationException();
        }
    }

    public final MediationType resolveMediation() {
        // Starts false, so if neither source supplies a usable value the unit keeps its own
        // mediation.
        boolean boolValue = false;
        try {
            ConcurrentHashMap remoteConfigDefaults = AdSdkConfig.remoteConfigDefaults;
            if (remoteConfigDefaults.containsKey("adsdk_force_switch_md")) {
                Object value = remoteConfigDefaults.get("adsdk_force_switch_md");
                if (value instanceof Boolean) {
                    boolValue = (Boolean) value;
                }
            }

            // The holder value is applied second, so when its source is 2 it overrides whatever
            // the defaults map gave; a value that asBoolean rejects leaves the earlier result in
            // place.
            RemoteConfigValue remoteValue = (RemoteConfigValue) RemoteConfigHolder.getInstance().getDefaults()
                    .get("adsdk_force_switch_md");

            if (remoteValue != null && remoteValue.source == 2) {
                try {
                    boolValue = remoteValue.asBoolean();
                } catch (IllegalArgumentException e) {
                    // 保持当前值
                }
            }
        } catch (Exception unused) {
            // 保持当前值
        }
        
        // Example: flag true and mediation ADMOB while AdSdkManager reports MAX gives MAX; flag
        // false gives ADMOB; flag false with a null mediation gives MAX.
        return boolValue ? 
            AdSdkManager.getCurrentMediation() : 
            (this.mediation == null ? AdSdkManager.getCurrentMediation() : this.mediation);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUnit)) {
            return false;
        }
        AdUnit adUnit = (AdUnit) obj;
        // Strings are compared null-safely with Intrinsics.areEqual, enums by identity.
        if (!Intrinsics.areEqual(this.name, adUnit.name)) {
            return false;
        }
        if (this.format != adUnit.format) {
            return false;
        }
        if (this.mediation != adUnit.mediation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAdUnitId, adUnit.maxAdUnitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.admobAdUnitId, adUnit.admobAdUnitId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier combination in field order; a null mediation or null id contributes 0,
        // which keeps it consistent with equals.
        int hashCode = ((this.name.hashCode() * 31) + this.format.hashCode()) * 31;
        MediationType mediationType = this.mediation;
        int i = 0;
        return ((((hashCode + (mediationType == null ? 0 : mediationType.hashCode())) * 31) + (this.maxAdUnitId == null ? 0 : this.maxAdUnitId.hashCode())) * 31) + (this.admobAdUnitId != null ? this.admobAdUnitId.hashCode() : i);
    }

    @Override
    public final String toString() {
        String str = this.name;
        AdFormat adFormat = this.format;
        MediationType mediationType = this.mediation;
        String str2 = this.maxAdUnitId;
        String str3 = this.admobAdUnitId;
        StringBuilder sb = new StringBuilder();
        sb.append("AdUnit(name=");
        sb.append(str);
        sb.append(", format=");
        sb.append(adFormat);
        sb.append(", mediation=");
        sb.append(mediationType);
        sb.append(", maxAdUnitId=");
        sb.append(str2);
        sb.append(", admobAdUnitId=");
        return sb.append(str3).append(')').toString();
    }
}
