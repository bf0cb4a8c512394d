/*
 * Keeps per-view listener holders in view tags and releases them across a view hierarchy.
 * getListenerHolder returns the holder stored under POOLING_CONTAINER_LISTENER_HOLDER_TAG,
 * creating and storing an empty one on first access. releaseAllListeners walks the views yielded
 * by a sequence built from the given view and calls onRelease on each listener registered there.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

import app.compose2.PoolingContainerListener;

import app.collections.ProviderDirectory;

import android.view.View;

import app.viewtree.Cache;

import app.sequence.SequenceIterator;

import com.facebook.appevents.ActionLambda;

import java.util.ArrayList;

public abstract class PoolingContainer {
    public static final int POOLING_CONTAINER_LISTENER_HOLDER_TAG = ViewTags.pooling_container_listener_holder_tag;
    public static final int IS_POOLING_CONTAINER_TAG = ViewTags.is_pooling_container_tag;

    public static final void releaseAllListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        SequenceIterator descendants = ActionLambda.iterator(new Cache(view, null));
        while (descendants.hasNext()) {
            ArrayList<PoolingContainerListener> listeners = getListenerHolder((View) descendants.next()).listeners;
            // Counts down to index 0, so listeners added later are released first.
            for (int lastIndex = ProviderDirectory.getLastIndex(listeners); -1 < lastIndex; lastIndex--) {
                listeners.get(lastIndex).listener.onRelease();
            }
        }
    }

    /**
     * releaseAllListeners goes through this for every view it visits, so views without listeners
     * gain an empty holder tag.
     */
    public static final PoolingContainerListenerHolder getListenerHolder(View view) {
        int i = POOLING_CONTAINER_LISTENER_HOLDER_TAG;
        PoolingContainerListenerHolder poolingContainerListenerHolder = (PoolingContainerListenerHolder) view.getTag(i);
        if (poolingContainerListenerHolder != null) {
            return poolingContainerListenerHolder;
        }
        PoolingContainerListenerHolder poolingContainerListenerHolder2 = new PoolingContainerListenerHolder();
        view.setTag(i, poolingContainerListenerHolder2);
        return poolingContainerListenerHolder2;
    }
}
