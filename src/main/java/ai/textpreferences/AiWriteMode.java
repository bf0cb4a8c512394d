/*
 * Parcelable write mode holding a title resource and two result-label resources. Every instance
 * compares equal and has the same hash, so callers can treat it like a single constant value.
 */
package ai.textpreferences;

import app.resid.StringResourceIds;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class AiWriteMode extends RewriteParams {
    public static final AiWriteMode WRITE_MODE;
    public static final Parcelable.Creator<AiWriteMode> CREATOR;

    static {
        // Shared instance built from the AI-write title together with the rewrite and insert
        // result labels.
        WRITE_MODE = new AiWriteMode(StringResourceIds.ai_write_title, StringResourceIds.ai_generated_result_rewrite, StringResourceIds.ai_generated_result_insert);
        CREATOR = new AiResultCreator(2);
    }

    public AiWriteMode(int titleRes, int rewriteLabel, int insertLabel) {
        super(titleRes, rewriteLabel, insertLabel);
    }

    public final String toString() {
        return "AiWrite";
    }

    public final int hashCode() {
        return 761335472;
    }

    /**
     * Any two AiWriteMode objects are equal whatever their resource ids are, which agrees with the
     * fixed hashCode and toString.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiWriteMode)) {
            return false;
        }
        return true;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Only the int 1 goes into the parcel; none of the three resource ids is written.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }
}
