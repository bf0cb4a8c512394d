/*
 * Tracks whether the device has internet access, preferring a cached answer. start and stop
 * register and unregister one callback on the default network, and the registered flag makes
 * repeated calls do nothing. isOnline returns cachedOnline when it is set and otherwise asks
 * ConnectivityManager directly.
 */
package app.push;

import callbacks.NetworkCallbackAdapter;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class CachedNetworkStatus extends NetworkTracker {
    public final ConnectivityManager connectivityManager;
    public Boolean cachedOnline;
    public boolean registered;
    public final NetworkCallbackAdapter networkCallback;

    public CachedNetworkStatus(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.networkCallback = new NetworkCallbackAdapter(this, 4);
    }

    @Override
    public final boolean isOnline() {
        // Only the cache read holds the lock; the fallback query runs outside it.
        synchronized (this) {
            Boolean bool = this.cachedOnline;
            if (bool != null) return bool;
        }
        Network activeNetwork = this.connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
        // Online means an active network exists and reports NET_CAPABILITY_INTERNET; a missing
        // network or missing capabilities gives false.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public final synchronized void stop() {
        if (this.registered) {
            this.registered = false;
            this.connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.networkCallback);
        }
    }

    @Override
    public final synchronized void start() {
        if (!this.registered) {
            this.registered = true;
            this.connectivityManager.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) this.networkCallback);
        }
    }
}
