/*
 * Caches, at class load, whether the device runs SDK level 34 or newer.
 */
package app.sync3;

import android.os.Build;

public abstract class HandwritingFlags {

    /* Android 14 (SDK 34) */
    public static final boolean isApi34OrLater = Build.VERSION.SDK_INT >= 34;
}
