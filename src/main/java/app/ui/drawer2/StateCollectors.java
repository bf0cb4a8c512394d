package app.ui.drawer2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

/**
 * setClickIntent, urlDecode and urlEncode of the left-out StateCollectors.kt, under the class name its Java callers use:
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

    /** urlDecode of StateCollectors.kt: UTF-8 URL decoding (app.http.ApiRequest's last path segment). */
    public static String urlDecode(String value) {
        return java.net.URLDecoder.decode(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** urlEncode of StateCollectors.kt: UTF-8 URL encoding. */
    public static String urlEncode(String value) {
        return java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The bidi run direction of the selectable text at [offset]. */
    public static androidx.compose.ui.text.style.ResolvedTextDirection valueAt(layout.SelectionSource source, int offset) {
        return source.layout.getBidiRunDirection(offset);
    }
}
