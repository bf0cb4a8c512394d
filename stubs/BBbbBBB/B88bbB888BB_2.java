package BBbbBBB;

import android.content.Context;

/** Stand-in for a job scheduler library's job of one kind (library internal, not served), bound to a context. */
public final class B88bbB888BB_2 extends bbB8bBBb.Bb8B8B8BbBb8b {
    public final Context context;
    public final int kind;

    public B88bbB888BB_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
