package rating;

import androidx.appcompat.app.AlertDialog;

/**
 * The rating dialog on screen: app.messaging.DialogShowListener wires its buttons once it is
 * shown and app.messaging.RatingButtonListener dismisses it.
 */
public final class RatingDialog {
    /**
     * One static slot: null until set, and a newer dialog replaces the older.
     */
    public static AlertDialog dialog;

    private RatingDialog() {
    }
}
