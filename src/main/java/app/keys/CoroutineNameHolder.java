/*
 * Value wrapper around a name string. Two holders are equal when their names are equal, and
 * toString returns the bare name.
 */
package app.keys;

import kotlin.jvm.internal.Intrinsics;

public final class CoroutineNameHolder {

    public final String name;

    public CoroutineNameHolder(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineNameHolder)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((CoroutineNameHolder) obj).name);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null name, since it calls name.hashCode() directly; equal names give equal
        // hashes, matching equals.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
