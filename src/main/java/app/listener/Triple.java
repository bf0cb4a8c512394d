/*
 * An immutable three-value holder with value equality: two Triples are equal when each pair of
 * fields is equal, with nulls equal to each other.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

public final class Triple {

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fields are typed Object, but this constructor only accepts a Boolean first and an Integer
     * third.
     */
    public Triple(Boolean first, Object second, Integer third) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Triple)) {
            return false;
        }
        else {
            Object otherFirst = ((Triple) o).first;
            if (!Intrinsics.areEqual(this.first, otherFirst)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.second, ((Triple) o).second)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.third, ((Triple) o).third)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        int thirdHash = 0;
        // Null fields hash as 0. Example: first TRUE (1231), second null, third 5 gives
        // (1231*31+0)*31+5 = 1182996.
        int firstHash = this.first == null ? 0 : this.first.hashCode();
        int secondHash = this.second == null ? 0 : this.second.hashCode();
        Object third = this.third;
        if (third != null) {
            thirdHash = third.hashCode();
        }
        return (firstHash * 31 + secondHash) * 0x1F + thirdHash;
    }

    @Override
    public final String toString() {
        return "Triple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ')';
    }
}
