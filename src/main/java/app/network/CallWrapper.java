package app.network;

import retrofit2.Call;

/** A Retrofit call as the call adapter hands it back. */
public class CallWrapper {
    /**
     * Held as given; this class neither runs nor cancels the call.
     */
    public final Call call;

    public CallWrapper(Call call) {
        this.call = call;
    }
}
