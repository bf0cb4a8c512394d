package app.compose.attachment;

import android.os.CancellationSignal;

/**
 * Holds no state, so every instance behaves the same.
 */
public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    @Override
    public final void onCancel() {
        // Always fails: throwing null raises a NullPointerException.
        throw null;
    }
}
