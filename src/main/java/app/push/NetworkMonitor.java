/*
 * Reports and watches connectivity, with mode choosing how. In mode 0, isOnline asks the
 * NetworkInfo of the active network; in any other mode, it checks the active network for
 * NET_CAPABILITY_INTERNET. start and stop register or unregister a single callback for a default
 * NetworkRequest. The registered flag, read and written under the instance lock, keeps repeated
 * calls from registering twice or unregistering a callback that is absent.
 */
package app.push;

import callbacks.NetworkCallbackAdapter;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

public final class NetworkMonitor extends NetworkTracker {

    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;
    public boolean registered;
    public Object lock;
    public Boolean lastConnected;
    public final int mode;

    public NetworkMonitor(ConnectivityManager connectivityManager, int mode) {
        this.mode = mode;
        // Mode 1 gets callback variant 3, and every other mode, 0 included, gets variant 2. A mode
        // such as 2 therefore pairs variant 2 with the capability check in isOnline.
        if (mode == 1) {
            this.connectivityManager = connectivityManager;
            this.networkCallback = new NetworkCallbackAdapter(this, 3);
        } else {
            this.connectivityManager = connectivityManager;
            this.networkCallback = new NetworkCallbackAdapter(this, 2);
        }
    }

    @Override
    public final boolean isOnline() {
        if (mode == 0) {
            NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
            // This is true only when an active network exists and NetworkInfo.isConnected reports
            // it as connected.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        ConnectivityManager cm = this.connectivityManager;
        Network activeNetwork = cm.getActiveNetwork();
        // With no active network, the result is offline without asking for capabilities.
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public final void stop() {
        // Both branches do the same thing, so stop behaves identically in every mode.
        if (mode == 0) {
            synchronized (this) {
                if (this.registered) {
                    this.registered = false;
                    this.connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.networkCallback);
                }
            }
        } else {
            synchronized (this) {
                if (this.registered) {
                    this.registered = false;
                    this.connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.networkCallback);
                }
            }
        }
    }

    @Override
    public final void start() {
        if (mode == 0) {
            synchronized (this) {
                if (!this.registered) {
                    this.registered = true;
                    // A builder with nothing added yields the platform's default request, and
                    // registerNetworkCallback tracks every network matching it, not just the
                    // default one.
                    NetworkRequest build = new NetworkRequest.Builder().build();
                    this.connectivityManager.registerNetworkCallback(build, (ConnectivityManager.NetworkCallback) this.networkCallback);
                }
            }
        } else {
            synchronized (this) {
                if (!this.registered) {
                    this.registered = true;
                    NetworkRequest build = new NetworkRequest.Builder().build();
                    this.connectivityManager.registerNetworkCallback(build, (ConnectivityManager.NetworkCallback) this.networkCallback);
                }
            }
        }
    }
}
