/*
 * Handles a tap that dismisses the consent dialog. It tells the optional ConsentStatusListener,
 * then passes the activity, the consent_dialog_dismissed name and the ConsentManager's eventParams
 * to B8. The type value picks a switch branch, but both branches do the same work, so every type
 * value behaves alike.
 */
package app.compose.bridge;

import android.app.Activity;
import com.bumptech.glide.BB8Bb8bBbB88_2;
import app.config.ConsentStatusListener;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentDialogClick {
    /**
     * Selects the branch in onClick; 0 and every other value lead to identical steps.
     */
    public final int type;
    public final ConsentStatusListener callback;
    public final ConsentManager outer;
    public final Activity activity;

    public final void onClick() {
        switch (this.type) {
            case 0:
                ConsentManager outer = this.outer;
                // Throws if the captured manager or activity is null, before the listener hears
                // anything.
                Intrinsics.checkNotNullParameter(outer, "this$0");
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                ConsentStatusListener listener = this.callback;
                // With no listener, only the B8 call runs.
                if (listener != null) {
                    listener.onDismiss();
                }
                BB8Bb8bBbB88_2.B8(activity, "consent_dialog_dismissed", outer.eventParams);
                return;
            default:
                ConsentManager this$0 = this.outer;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Activity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                ConsentStatusListener consentStatusListener = this.callback;
                if (consentStatusListener != null) {
                    consentStatusListener.onDismiss();
                }
                BB8Bb8bBbB88_2.B8(activity2, "consent_dialog_dismissed", this$0.eventParams);
                return;
        }
    }

    public ConsentDialogClick(ConsentStatusListener consentStatusListener, ConsentManager consentManager, Activity activity, int i) {
        this.type = i;
        this.callback = consentStatusListener;
        this.outer = consentManager;
        this.activity = activity;
    }
}
