package com.bumptech.glide;

import android.graphics.Color;
import android.net.Uri;
import androidx.core.app.NotificationCompat;
import app.config.AppContextProvider;
import app.config.NotificationSettings;
import app.config.NotificationVibration;

/**
 * The app's notification alert helper (an app class under a shortened name in Glide's package):
 * bB applies an account's ringtone, vibration and light to a notification unless it is silent.
 */
public final class bBBbBB8B8_2 {
    /** The app's Application, set as it starts (EmailApplication.onCreate). */
    public static android.app.Application B88bbB888BB;

    private bBBbBB8B8_2() {
    }

    /** Compose's failed-check throw (throwIllegalStateException), as its copied focus pass calls it. */
    public static void BB8bBBb888BB8(String message) {
        // Throws IllegalStateException with the message; it never returns.
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }

    public static void bB(NotificationCompat.Builder builder, boolean silent, NotificationSettings settings) {
        // A silent alert, or an account without settings, gets no sound, vibration or light.
        if (silent || settings == null) {
            builder.setSilent(true);
            return;
        }
        // A sound needs both the switch on and a ringtone set; otherwise the builder's sound is
        // left as it was.
        if (settings.isRingEnabled && settings.ringtone != null) {
            builder.setSound(Uri.parse(settings.ringtone));
        }
        NotificationVibration vibration = settings.vibration;
        if (vibration.isEnabled) {
            builder.setVibrate(vibrationPattern(vibration));
        }
        AppContextProvider light = settings.light;
        // Disabled leaves the lights untouched; a colour without its own case falls back to white.
        if (light != AppContextProvider.Disabled) {
            int color;
            switch (light) {
                case Red: color = Color.RED; break;
                case Green: color = Color.GREEN; break;
                case Blue: color = Color.BLUE; break;
                case Yellow: color = Color.YELLOW; break;
                case Cyan: color = Color.CYAN; break;
                case Magenta: color = Color.MAGENTA; break;
                default: color = Color.WHITE; break;
            }
            // Lit for 500 ms, then off for 2000 ms.
            builder.setLights(color, 500, 2000);
        }
    }

    /** The vibration's pattern played its repeat count of times (at least once). */
    public static long[] vibrationPattern(NotificationVibration vibration) {
        long[] one = vibration.pattern.durations;
        // Durations {0, 200, 100} with a repeat count of 3 give 9 entries, the three values three
        // times over; a count of 0 or less plays once. An empty pattern gives an empty array, and
        // the loop never takes i % 0.
        long[] pattern = new long[one.length * Math.max(1, vibration.repeatCount)];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = one[i % one.length];
        }
        return pattern;
    }

    /** A drawable of the app's resources (APS's interstitial close button, ActionRunner kind 18). */
    public static android.graphics.drawable.Drawable bbBB8BBBb(android.content.Context context, int resId) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }
}
