/*
 * An immutable pair of a parameter's text and a flag saying whether it was a token. Equality,
 * hashing and toString all cover both fields.
 */
package app.effects;

import kotlin.jvm.internal.Intrinsics;

import app.config.EmailSource.StringHelpers;

public final class ParameterValue {
    public final boolean wasToken;
    public final String value;

    public ParameterValue(String str, boolean z) {
        this.value = str;
        this.wasToken = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParameterValue)) {
            return false;
        }
        ParameterValue parameterValue = (ParameterValue) obj;
        if (!Intrinsics.areEqual(this.value, parameterValue.value)) {
            return false;
        }
        return this.wasToken == parameterValue.wasToken;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // hashes like a boxed Boolean would.
        return (this.value.hashCode() * 31) + (this.wasToken ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParameterValue(value=");
        sb.append(this.value);
        sb.append(", wasToken=");
        return StringHelpers.appendAndBuild(sb, this.wasToken, ")");
    }
}
