package Bbb8bBb;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Amazon APS's link fallback (not served): when no app takes a market link, open it
 * in a new task. Throws ActivityNotFoundException (a RuntimeException) when nothing opens it.
 */
public final class BbbbbBb_2 {
    private BbbbbBb_2() {
    }

    public static void BbBbBB88b(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
