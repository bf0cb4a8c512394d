/*
 * Parcelable value that holds the quoted text for the check flow, with equality, hash and string
 * form based on that text alone.
 */
package ai.textpreferences;

import android.os.Parcel;
import android.os.Parcelable;
import app.resid.StringResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class AiCheck extends RewriteParams {
    /**
     * Kind 0 in AiResultCreator reads one string back into a new AiCheck, matching what
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<AiCheck> CREATOR = new AiResultCreator(0);
    public final String quoted;

    public AiCheck(String quoted) {
        // Passes three string resource ids to RewriteParams; quoted is checked for null only after
        // the super call.
        super(StringResourceIds.ai_check_title, StringResourceIds.ai_generated_result_recheck, StringResourceIds.ai_generated_result_insert);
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
        if (!(other instanceof AiCheck)) {
            return false;
        }
        AiCheck aiCheck = (AiCheck) other;
        if (!Intrinsics.areEqual(this.quoted, aiCheck.quoted)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.quoted.hashCode();
    }

    public final String toString() {
        return "AiCheck(quoted=" + this.quoted + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Only quoted is written; the resource ids come from the constructor again on read.
        dest.writeString(this.quoted);
    }
}
