/*
 * An immutable record of a parsed MIME header value. It holds the main value, its parameter map,
 * the parameters that were set aside, and an optional parser error index. Equality, hashing and
 * toString cover all four fields.
 */
package app.effects;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.ParcelUtils;

import java.util.List;
import java.util.Map;

public final class MimeValue {
    public final List ignoredParameters;
    public final Integer parserErrorIndex;
    public final Map parameters;
    public final String value;

    /**
     * parameters and ignoredParameters are null-checked here; value and parserErrorIndex are
     * stored without checks.
     */
    public MimeValue(String str, Map map, List list, Integer num) {
        Intrinsics.checkNotNullParameter(map, "parameters");
        Intrinsics.checkNotNullParameter(list, "ignoredParameters");
        this.value = str;
        this.parameters = map;
        this.ignoredParameters = list;
        this.parserErrorIndex = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MimeValue)) {
            return false;
        }
        MimeValue mimeValue = (MimeValue) obj;
        if (!Intrinsics.areEqual(this.value, mimeValue.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, mimeValue.parameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ignoredParameters, mimeValue.ignoredParameters)) {
            return false;
        }
        return Intrinsics.areEqual(this.parserErrorIndex, mimeValue.parserErrorIndex);
    }

    public final int hashCode() {
        // Combines value and parameters by multiplying by 31, folds in ignoredParameters through
        // ParcelUtils.mixHash, then adds parserErrorIndex's hash, or 0 when it is null.
        int hash = ParcelUtils.mixHash((this.parameters.hashCode() + (this.value.hashCode() * 31)) * 31, 31, this.ignoredParameters);
        Integer num = this.parserErrorIndex;
        return hash + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "MimeValue(value=" + this.value + ", parameters=" + this.parameters + ", ignoredParameters=" + this.ignoredParameters + ", parserErrorIndex=" + this.parserErrorIndex + ")";
    }
}
