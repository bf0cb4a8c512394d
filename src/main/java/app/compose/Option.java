/*
 * Immutable pair of a display label and a value. Two options are equal only when both fields
 * match, and hashCode mixes both fields to agree with that.
 */
package app.compose;

import kotlin.jvm.internal.Intrinsics;


public final class Option {
    public final String displayText;
    public final String value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Option)) {
            return false;
        }
        Option option = (Option) obj;
        if (Intrinsics.areEqual(this.displayText, option.displayText)) {
            return Intrinsics.areEqual(this.value, option.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constructor does not check its arguments, so hashing an Option whose label or value
        // is null throws.
        return this.value.hashCode() + (this.displayText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Log output shows instances as "Pref(...)" rather than under the class name.
        StringBuilder outputBuilder = new StringBuilder("Pref(displayText=");
        outputBuilder.append(this.displayText);
        outputBuilder.append(", value=");
        return outputBuilder.append(this.value).append(")").toString();
    }

    public Option(String displayText, String value) {
        this.displayText = displayText;
        this.value = value;
    }
}
