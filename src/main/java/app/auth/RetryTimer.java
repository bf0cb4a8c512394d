package app.auth;

import android.view.View;

/** Autofill set-up of a view that hosts autofillable content. */
public final class RetryTimer {
    private RetryTimer() {
    }

    /** Marks the view as important for autofill, so the platform's autofill service looks into it. */
    public static void register(View view) {
        // This setter and constant exist only from API 26.
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
