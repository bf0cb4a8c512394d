/*
 * Ties a view to the system AutofillManager and shared extras. Construction fails fast when the
 * service is missing, then registers the view with RetryTimer.
 */
package app.autofill;

import android.view.View;
import android.view.autofill.AutofillManager;

import app.auth.RetryTimer;

public final class AutofillViewHelper implements AutofillHost {
    public final AutofillExtras extras;
    public final AutofillManager autofillManager;
    public final View view;

    public AutofillViewHelper(View view, AutofillExtras extras) {
        this.view = view;
        this.extras = extras;
        AutofillManager systemService = view.getContext().getSystemService(AutofillManager.class);
        // getSystemService returns null where autofill is unavailable, so construction throws
        // rather than storing null.
        if (systemService == null) {
            throw new IllegalStateException("Autofill service could not be located.".toString());
        }
        this.autofillManager = systemService;
        RetryTimer.register(view);
    }
}
