package listeners;

import adhelper.AdListener2;
import composeads.ContextResources;
import nativead.AdLoaderBuilder;

/**
 * Ad load listeners; kind 2 is the compose screen's native ad (set up by the message list): a
 * loaded ad's loader is kept in ContextResources, a failed load clears it and the started flag.
 */
public final class ActionClickListener extends AdListener2 {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        if (kind == 2) {
            // For kind 2 the target must be an AdLoaderBuilder, or the cast throws.
            ContextResources.adLoader = (AdLoaderBuilder) target;
        }
    }

    @Override
    public void onAdFailed(String error) {
        if (kind == 2) {
            // Both are cleared, so no loader of a failed ad is kept.
            ContextResources.adLoader = null;
            ContextResources.adLoaded = false;
        }
    }
}
