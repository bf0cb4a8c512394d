/*
 * Holds two lists, incoming and outgoing, and treats them as one value for equality, hashing and
 * printing. Two instances are equal when both lists are pairwise equal.
 */
package app.discovery;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DiscoveryResults {

    public final List incoming;
    public final List outgoing;

    public DiscoveryResults(List incoming, List outgoing) {
        this.incoming = incoming;
        this.outgoing = outgoing;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveryResults)) {
            return false;
        }
        DiscoveryResults discoveryResults = (DiscoveryResults) obj;
        // Intrinsics.areEqual counts two nulls as equal, so equals does not throw on a null list.
        if (!Intrinsics.areEqual(this.incoming,
                                                   discoveryResults.incoming)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outgoing,
                                                   discoveryResults.outgoing)) {
            return false;
        }
        return true;
    }

    /**
     * Combined as incoming * 31 + outgoing. Both lists must be non-null here, since hashCode is
     * called on each directly.
     */
    public int hashCode() {
        return this.outgoing.hashCode()
                + (this.incoming.hashCode() * 31);
    }

    public String toString() {
        return "DiscoveryResults(incoming=" + this.incoming + ", outgoing=" + this.outgoing + ")";
    }
}
