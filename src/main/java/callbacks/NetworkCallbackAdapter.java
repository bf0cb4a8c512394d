package callbacks;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.push.CachedNetworkStatus;
import app.push.NetworkMonitor;

/**
 * The network callback of app.push's network trackers: kind 4 follows CachedNetworkStatus's
 * default network (its capabilities give the cached online state); kinds 2 and 3 follow any
 * network for NetworkMonitor. Each tells its tracker when the device comes online.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;

    public NetworkCallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        if (kind == 4) {
            setOnline(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        }
    }

    @Override
    public void onAvailable(Network network) {
        // Kind 4 waits for onCapabilitiesChanged instead, which checks the internet capability.
        if (kind != 4) {
            setOnline(true);
        }
    }

    @Override
    public void onLost(Network network) {
        // Every kind goes offline on loss.
        setOnline(false);
    }

    private void setOnline(boolean online) {
        Boolean was;
        if (kind == 4) {
            CachedNetworkStatus status = (CachedNetworkStatus) owner;
            // Swap under the owner's lock, so two callbacks can't both see the old value.
            synchronized (status) {
                was = status.cachedOnline;
                status.cachedOnline = online;
            }
        } else {
            NetworkMonitor monitor = (NetworkMonitor) owner;
            synchronized (monitor) {
                was = monitor.lastConnected;
                monitor.lastConnected = online;
            }
        }
        // Only a change to online fires onOnline; an unset (null) previous state counts as
        // offline.
        if (online && !Boolean.TRUE.equals(was)) {
            ((app.push.NetworkTracker) owner).onOnline();
        }
    }
}
