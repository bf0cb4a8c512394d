/*
 * Routes ad-load results to one of three receivers chosen by the kind passed at construction,
 * casting target to match. Kind 0 goes to a LoginFragment, and kind 1 goes to the listener held by
 * a MessageDispatcher's owner. Any other kind treats target as an AdHelper and publishes it
 * through the static ContextResources fields. A target whose type does not match kind makes the
 * cast throw ClassCastException.
 */
package app.click;

import adhelper.AdHelper;
import ads.AdListener2;

import app.ads3.AdWrapper;
import app.ads3.AdCallback;

import app.common2.ContextResources;

import app.messaging.MessageDispatcher;

import listeners.AdLoadCallback;

public final class ActionRunnable extends AdListener2 {

    public final Object target;

    public final int kind;

    public ActionRunnable(Object target, int id2) {
        kind = id2;
        this.target = target;
    }

    @Override
    public final void onLoaded() {
        switch (kind) {
            case 0: {
                LoginFragment fragment = (LoginFragment) target;
                fragment.onAdLoaded();
                break;
            }
            case 1: {
                MessageDispatcher dispatcher = (MessageDispatcher) target;
                AdLoadCallback listener = (AdListener2) dispatcher.owner;
                if (listener != null) {
                    listener.onLoaded();
                }
                break;
            }
            // Clears the shared loading flag first, then caches the AdHelper stamped with the
            // current time in milliseconds. The callback is optional and is notified only when one
            // is set.
            default: {
                ContextResources.isLoading = false;
                AdHelper adHelper = (AdHelper) target;
                ContextResources.loadedAd = new AdWrapper(adHelper, System.currentTimeMillis());
                AdCallback cb = ContextResources.callback;
                if (cb != null) {
                    cb.onAdLoaded(adHelper);
                }
                break;
            }
        }
    }

    @Override
    public void onFailed(String errorText) {
        switch (kind) {
            case 1: {
                MessageDispatcher dispatcher = (MessageDispatcher) target;
                AdLoadCallback listener = (AdListener2) dispatcher.owner;
                if (listener != null) {
                    listener.onFailed(errorText);
                }
                break;
            }
            // Only kind 2 clears the loading flag on failure, and kind 0 and every other value
            // ignore failures. onLoaded, by contrast, treats every kind other than 0 and 1 alike.
            case 2: {
                ContextResources.isLoading = false;
                break;
            }
            default: {
                break;
            }
        }
    }
}
