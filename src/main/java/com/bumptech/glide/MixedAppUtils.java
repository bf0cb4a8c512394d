package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;

/** The ad SDK's event logging: the event and its parameters go to Firebase Analytics (app.common.Analytics). */
public final class MixedAppUtils {
    private MixedAppUtils() {
    }

    public static void logEvent(Context context, String eventName, Bundle bundle) {
        // The event name and bundle are passed on unchanged.
        app.common.Analytics.logEvent(context, eventName, bundle);
    }
}
