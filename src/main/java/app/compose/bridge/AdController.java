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

    boolean show2(final Activity activity, final boolean b, final ConsentStatusListener consentStatusListener);

    /** The same call under the name that the About screen's GDPR row uses (app.listener.ClickListener). */
    default boolean show(Activity activity, boolean b, ConsentStatusListener consentStatusListener) {
        return show2(activity, b, consentStatusListener);
    }

    void setTargeting(MediationType mediationType);
}
