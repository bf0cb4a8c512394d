package gdprstart;

import allmail.ai.email.app.MainActivity;

import app.remoteconfig.RemoteConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * The remote-config fetch's completion on the main screen (the onComplete of
 * app.click.ActionDispatcher, which is left out; that method reads no kind): picks the consent
 * tool that MainActivity.initGdprConsent starts.
 */
public final class ActionDispatcher implements OnCompleteListener {
    public final Object owner;
    public final int kind;

    public ActionDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed fetch selects mode 2. A successful one selects 2 when adsdk_gdpr_style is "UMP"
        // or empty, and 1 for any other value.
        if (task.isSuccessful()) {
            String value = RemoteConfig.getInstance().values.getValue("adsdk_gdpr_style");
            if ("UMP".equals(value) || value.length() == 0) {
                ((MainActivity) this.owner).initGdprConsent(2);
                return;
            } else {
                ((MainActivity) this.owner).initGdprConsent(1);
                return;
            }
        }
        ((MainActivity) this.owner).initGdprConsent(2);
    }
}
