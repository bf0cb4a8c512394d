package app.ui.drawer2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

/**
 * setClickIntent of the left-out StateCollectors.kt, under the class name its Java callers use:
 * a tap on a view of the RemoteViews starts the intent.
 */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static void setClickIntent(Context context, Intent intent, RemoteViews remoteViews, int widgetId) {
        try {
            remoteViews.setOnClickPendingIntent(widgetId, PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } catch (RuntimeException e) {
            Log.w("StateCollectors", "setClickIntent", e);
        }
    }
}
