package com.amazon.device.ads;

import android.view.View;

/* Stand-in for Amazon APS's OM SDK session manager (APS not served): no ad shows, so no view is tracked. */
public class DtbOmSdkSessionManager {
    public static void BB8Bb8bBbB88(DtbOmSdkSessionManager manager, View view, Object listener) {
    }
}
