/*
 * Holds a mailto URI as one kind of UnsubscribeTarget, with equality, hash and text form all
 * derived from that URI alone.
 */
package app.contacts;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class MailtoUnsubscribeUri implements UnsubscribeTarget {

    public final Uri uri;

    public MailtoUnsubscribeUri(final Uri mailto) {
        this.uri = mailto;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MailtoUnsubscribeUri) {
            // Intrinsics.areEqual treats two null URIs as equal and compares non-null ones with
            // equals.
            return Intrinsics.areEqual(this.uri, ((MailtoUnsubscribeUri) obj).uri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "MailtoUnsubscribeUri(uri=" + this.uri + ")";
    }
}
