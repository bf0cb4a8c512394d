package contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** View's content-capture session (API 29), as Compose's view shims read it. */
public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        // Exists from API 29 only; callers must check the SDK level first.
        return view.getContentCaptureSession();
    }
}
