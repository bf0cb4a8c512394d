/*
 * Immutable pair of a message body part and an optional parent id, compared and hashed by both.
 */
package app.data.db;

import app.mail.message.Body2;

import kotlin.jvm.internal.Intrinsics;

public final class PartContainer {
    public final Long parentId;
    public final Body2 part;

    public PartContainer(Long l, Body2 part) {
        // A null part throws at construction, so the other methods can call it directly; parentId
        // may be null.
        Intrinsics.checkNotNullParameter(part, "part");
        this.parentId = l;
        this.part = part;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartContainer)) {
            return false;
        }
        PartContainer partContainer = (PartContainer) obj;
        return Intrinsics.areEqual(this.parentId, partContainer.parentId) && Intrinsics.areEqual(this.part, partContainer.part);
    }

    public int hashCode() {
        Long l = this.parentId;
        // A null parent counts as 0, so the hash is then just the part's hash.
        return this.part.hashCode() + ((l == null ? 0 : l.hashCode()) * 31);
    }

    public String toString() {
        return "PartContainer(parentId=" + this.parentId + ", part=" + this.part + ')';
    }
}
