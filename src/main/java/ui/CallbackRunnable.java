/*
 * Deferred action that runs one of seven fixed operations on a held object, chosen by kind. Kinds
 * 0 to 5 each cast target to a distinct type and any other value takes the default branch, so
 * target must match the type its kind expects or run throws ClassCastException.
 */
package ui;

import com.bumptech.glide.b8BbB8B8b_2;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.B88bbB888BB_2;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;

public final class CallbackRunnable implements Runnable {

    public final Object target;

    // Selects which action run() performs on target.
    public final int kind;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((Presenter) target).update(0);
                break;
            }
            case 1: {
                // Passes the target to a method on one of its own fields.
                b8BbB8B8b_2 target = (b8BbB8B8b_2) this.target;
                target.B8bB888b.b888BBbb8b(target);
                break;
            }
            case 2: {
                MediaView target = (MediaView) this.target;
                // Clears the current child views and component API before building a fresh media
                // view API from the constructor params' context.
                target.removeAllViews();
                target.mAdComponentViewApi = null;

                target.mMediaViewApi = DynamicLoaderFactory.makeLoader(target.mConstructorParams.getContext())
                        .createMediaViewApi();
                // The fresh API is attached to the view first, then initialized with the stored
                // params and the view itself.
                target.attachAdComponentViewApi(target.mMediaViewApi);

                target.mMediaViewApi.initialize(target.mConstructorParams, target);
                break;
            }
            case 3: {
                zaaw target = (zaaw) this.target;
                target.bBBbBB8B8.cancelAvailabilityErrorNotifications(target.BB8Bb8bBbB88);
                break;
            }
            case 4: {
                ((zabq) target).b8();
                break;
            }
            case 5: {
                ((zact) target).Bb8B8B8BbBb8b.zae(new ConnectionResult(4));
                break;
            }
            default: {
                B88bbB888BB_2 target = (B88bbB888BB_2) this.target;
                // The lock is held for the static call and released in finally even when that call
                // throws.
                target.B8b8B8bBB88b.lock();
                try {
                    B88bbB888BB_2.bBBbBB8B8(target);
                } finally {
                    target.B8b8B8bBB88b.unlock();
                }
                break;
            }
        }
    }
}
