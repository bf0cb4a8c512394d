/*
 * Immutable description of the device for metrics: platform category and its version, screen size,
 * device type and connection type, each an optional string. Two instances are equal when all five
 * fields match, nulls included. The hash folds the five in constructor order with the multiplier
 * 31, so equal objects hash alike.
 */
package app.metrics;

import kotlin.jvm.internal.Intrinsics;

public final class ApsMetricsDeviceInfo {

    public final String connectionType;
    public final String deviceType;
    public final String platformCategory;
    public final String platformCategoryVersion;
    public final String screenSize;

    /**
     * Arguments come in the order platform category, screen size, device type, connection type,
     * version, which is not the field declaration order; none is checked for null.
     */
    public ApsMetricsDeviceInfo(String str, String str2, String str3, String str4, String str5) {
        this.platformCategory = str;
        this.screenSize = str2;
        this.deviceType = str3;
        this.connectionType = str4;
        this.platformCategoryVersion = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApsMetricsDeviceInfo)) {
            return false;
        }
        ApsMetricsDeviceInfo deviceInfo = (ApsMetricsDeviceInfo) obj;
        return Intrinsics.areEqual(this.platformCategory, deviceInfo.platformCategory)
            && Intrinsics.areEqual(this.screenSize, deviceInfo.screenSize)
            && Intrinsics.areEqual(this.deviceType, deviceInfo.deviceType)
            && Intrinsics.areEqual(this.connectionType, deviceInfo.connectionType)
            && Intrinsics.areEqual(this.platformCategoryVersion, deviceInfo.platformCategoryVersion);
    }

    public final int hashCode() {
        String str = this.platformCategory;
        // A null field adds 0 before the multiply, so an all-null device hashes to 0; with only
        // platformCategory set, hash h, the result is h*31^4.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.screenSize;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.deviceType;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.connectionType;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.platformCategoryVersion;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    public final String toString() {
        // Fields print in constructor order, with null shown for missing values.
        return "ApsMetricsDeviceInfo(platformCategory=" + this.platformCategory
            + ", screenSize=" + this.screenSize
            + ", deviceType=" + this.deviceType
            + ", connectionType=" + this.connectionType
            + ", platformCategoryVersion=" + this.platformCategoryVersion + ')';
    }
}
