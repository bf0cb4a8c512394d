package oxevents;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;

import logging.AdLog;

/**
 * Kind 14 of app.ads2.AdsDispatcher (a merged class that is left out): AdMob's ad inspector
 * closed; an error is logged.
 */
public final class AdsDispatcher implements OnAdInspectorClosedListener {
    public final int kind;

    public AdsDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        if (adInspectorError != null) {
            AdLog.info("Admob debug openAdInspector error " + adInspectorError.getMessage());
        }
    }
}
