/*
 * Parcelable value that holds the quoted text for the reply flow; equals, hashCode and toString
 * depend on that text alone.
 */
package ai.textpreferences;

import android.os.Parcel;
import android.os.Parcelable;
import app.resid.StringResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class AiReply extends RewriteParams {
    /**
     * Kind 1 in AiResultCreator rebuilds an AiReply from the one string that writeToParcel writes.
     */
    public static final Parcelable.Creator<AiReply> CREATOR = new AiResultCreator(1);
    public final String quoted;

    public AiReply(String quoted) {
        // Passes the reply title and two action-label resource ids to RewriteParams; quoted is
        // checked for null after the super call.
        super(StringResourceIds.ai_reply_title, StringResourceIds.ai_generated_result_rewrite, StringResourceIds.ai_generated_result_send);
        Intrinsics.checkNotNullParameter(quoted, "quoted");

        this.quoted = quoted;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiReply)) {
            return false;
        }
        AiReply aiReply = (AiReply) other;
        if (!Intrinsics.areEqual(this.quoted, aiReply.quoted)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.quoted.hashCode();
    }

    public final String toString() {
        return "AiReply(quoted=" + this.quoted + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only quoted crosses the parcel; the constructor restores the resource ids.
        dest.writeString(this.quoted);
    }
}
