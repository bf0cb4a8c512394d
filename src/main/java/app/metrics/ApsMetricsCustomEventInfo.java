/*
 * Value object for a custom metrics event with a required name, an optional value and optional
 * extra JSON attributes. Equality, hashing and the text form cover all three fields, and a null
 * value or attribute set counts as equal to another null.
 */
package app.metrics;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ApsMetricsCustomEventInfo {

    public final JSONObject extraAttrs;
    public final String name;
    public final String value;

    public ApsMetricsCustomEventInfo(JSONObject jSONObject, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.value = str2;
        this.extraAttrs = jSONObject;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApsMetricsCustomEventInfo)) {
            return false;
        }
        ApsMetricsCustomEventInfo info = (ApsMetricsCustomEventInfo) obj;
        // JSONObject does not override equals, so extraAttrs match only when both are null or are
        // the same object.
        return Intrinsics.areEqual(this.name, info.name)
            && Intrinsics.areEqual(this.value, info.value)
            && Intrinsics.areEqual(this.extraAttrs, info.extraAttrs);
    }

    public final int hashCode() {
        // Hash is name*961 + value*31 + attrs, with 0 for a null part; with value and attributes
        // both null it is name.hashCode() times 961.
        int hashCode = this.name.hashCode() * 31;
        String str = this.value;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        JSONObject jSONObject = this.extraAttrs;
        return hashCode2 + (jSONObject != null ? jSONObject.hashCode() : 0);
    }

    public final String toString() {
        return "ApsMetricsCustomEventInfo(name=" + this.name + ", value=" + this.value + ", extraAttrs=" + this.extraAttrs + ")";
    }
}
