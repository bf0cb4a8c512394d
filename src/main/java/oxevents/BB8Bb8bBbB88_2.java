package oxevents;

import android.content.Context;
import android.os.Bundle;

/**
 * The ad SDK's event logging (B8, logEvent of the merged com.bumptech.glide.BB8Bb8bBbB88_2, which
 * is left out): the event and its parameters go to Firebase Analytics (app.common.Analytics).
 */
public final class BB8Bb8bBbB88_2 {
    private BB8Bb8bBbB88_2() {
    }

    public static void B8(Context context, String eventName, Bundle bundle) {
        app.common.Analytics.logEvent(context, eventName, bundle);
    }
}
