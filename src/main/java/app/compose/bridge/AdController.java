package app.compose.bridge;

import android.app.Activity;

import app.ads.config.MediationType;
import app.config.ConsentStatusListener;

/**
 * Common contract for an ad kind: load, show, check readiness, set targeting for a mediation type,
 * and destroy.
 */
public interface AdController {
    void destroy();

    boolean isReady();

    void load(final Activity activity, final ConsentStatusListener consentStatusListener);

    boolean show(final Activity activity, final boolean b, final ConsentStatusListener consentStatusListener);

    void setTargeting(MediationType mediationType);
}
