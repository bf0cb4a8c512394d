package app.compose.attachment;

import android.content.Context;
import android.text.format.Formatter;

/** Writes a byte count the short way the platform does ("15 B", "1.2 MB"). */
public final class SizeFormatter {
    private final Context context;

    public SizeFormatter(Context context) {
        this.context = context;
    }

    public String formatSize(long size) {
        // The platform picks the unit and rounding and follows the context's locale.
        return Formatter.formatShortFileSize(context, size);
    }
}
