package token;

import android.os.Handler;

import com.google.android.gms.common.logging.Logger;

/** Refreshes a sign-in token on a timer; after a failure the interval backs off. */
public class TokenRefresher {
    public static final Logger LOGGER = new Logger("TokenRefresher", "FirebaseAuth:");
    /**
     * Interval in seconds, 30 at the start; backoff after failures lengthens it from here.
     */
    public long refreshIntervalSeconds = 30;
    public long nextRefreshTimeMillis;
    public Handler handler;
    public Runnable refreshRunnable;
}
