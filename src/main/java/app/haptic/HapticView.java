/*
 * Wraps an Android View so callers can trigger haptic feedback on it through one method.
 */
package app.haptic;

import android.view.View;

public final class HapticView implements HapticTarget {
    public final View view;

    public final void performHaptic() {
        // Passes a fixed feedback constant to the View. The View's own settings decide whether
        // anything is felt.
        this.view.performHapticFeedback(9);
    }

    public HapticView(View view) {
        this.view = view;
    }
}
