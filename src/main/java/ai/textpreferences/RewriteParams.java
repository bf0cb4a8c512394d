package ai.textpreferences;

import android.os.Parcelable;

/**
 * What the AI screen opens with (AiWriteMode, AiReply, AiCheck): three string resources, its title
 * and its two action labels, in kind, startIndex and endIndex. Subclasses supply the Parcelable writing.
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
