package toast;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast. */
public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public final void show(Context context, String text) {
        // Must be called on a thread with a Looper, usually the main one.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
