/*
 * Relays a platform back event to its target. Kind 0 calls onBackPressed on a TextStyleDefaults,
 * and any other kind runs the target as a Runnable. A target that doesn't match its kind throws
 * ClassCastException only when back is invoked.
 */
package app.messages;

import android.window.OnBackInvokedCallback;

public final class BackInvokedForwarder implements OnBackInvokedCallback {

    public final int kind;
    public final Object target;

    public BackInvokedForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                TextStyleDefaults textStyleDefaults = (TextStyleDefaults) target;
                textStyleDefaults.onBackPressed();
                return;
            default:
                Runnable runnable = (Runnable) target;
                runnable.run();
                return;
        }
    }
}
