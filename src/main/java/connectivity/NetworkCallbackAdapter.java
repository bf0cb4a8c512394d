package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import app.auth.AccountTask;

/**
 * The default-network callback of app.auth.AccountTask's connectivity kind (1): a network that
 * becomes available or is lost is told, on the main thread, to the task's listener (its data).
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final AccountTask monitor;
    public final int kind;

    public NetworkCallbackAdapter(AccountTask monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        post(true);
    }

    @Override
    public void onLost(Network network) {
        post(false);
    }

    private void post(boolean connected) {
        // Callbacks come on a connectivity thread; posting to the main looper keeps enabled and
        // the listener on one thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean was = monitor.enabled;
            monitor.enabled = connected;
            // Only transitions reach the listener: a second onAvailable, e.g. for another network,
            // changes nothing and is not told.
            if (was != connected) {
                ((Lazy) monitor.data).onConnectivityChanged(connected);
            }
        });
    }
}
