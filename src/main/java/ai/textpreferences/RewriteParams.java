package ai.textpreferences;

import android.os.Parcelable;

/**
 * This holds a kind together with a start index and an end index. Subclasses supply the Parcelable
 * writing.
 */
public abstract class RewriteParams
implements Parcelable {

    public final int kind;
    public final int startIndex;
    public final int endIndex;

    public RewriteParams(int kind, int startIndex, int endIndex) {
        this.kind = kind;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
