package contentcapture;

import android.view.View;

/** View's content-capture importance (API 30), as Compose's view shims set it. */
public final class ContentCaptureApi {
    private ContentCaptureApi() {
    }

    public static void setImportantForContentCapture(View view, int mode) {
        // Needs API 30; callers must check the SDK level first.
        view.setImportantForContentCapture(mode);
    }
}
