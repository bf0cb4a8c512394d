package backend;

import com.google.android.datatransport.Transport;

/**
 * Stand-in for Firebase Crashlytics' report queue (Crashlytics is not served): the data transport
 * that its reports go out on, which a flush sends at once (app.dispatch2.RetrofitUtilsKt kind 6).
 */
public final class TransportHolder {
    public final Transport<?> transport;

    public TransportHolder(Transport<?> transport) {
        this.transport = transport;
    }
}
