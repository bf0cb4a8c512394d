package app.nativead;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** A mediated native ad: the callback its clicks and impressions are reported to. */
public class NativeAdBridge {
    /**
     * Null until assigned, so reports of clicks and impressions need it set first.
     */
    public MediationAdCallback adCallback;
}
