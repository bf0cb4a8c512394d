/*
 * Opens one private SharedPreferences file named AdSdkCommon when the class initializes, using the
 * context from AdSdkConfig.getContext(). Both public fields refer to that same object, so a write
 * through either one is visible through the other.
 */
package app.compose.bridge;

import app.ads.config.AdSdkConfig;
import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommonPrefs {
    public static final SharedPreferences prefs;

    static {
        Context context = AdSdkConfig.context;
        SharedPreferences sharedPreferences = AdSdkConfig.getContext().getSharedPreferences("AdSdkCommon", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "OxConfig.context.getShar\u2026ME, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }

    /** The same preferences, under the name the consent dialogs read. */
    public static final SharedPreferences preferences = prefs;
}
