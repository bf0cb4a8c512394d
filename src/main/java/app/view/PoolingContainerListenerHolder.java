/*
 * Per-view list of pooling container listeners, which PoolingContainer stores as a view tag and
 * releases.
 */
package app.view;

import app.compose2.PoolingContainerListener;

import java.util.ArrayList;

public final class PoolingContainerListenerHolder {
    public final ArrayList<PoolingContainerListener> listeners = new ArrayList<>();
}
