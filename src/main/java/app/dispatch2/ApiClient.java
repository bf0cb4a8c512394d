/*
 * Holds the shared HTTP client, a Gson instance for JSON and a Handler bound to the main thread's
 * Looper.
 */
package app.dispatch2;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

public final class ApiClient {
    public final OkHttpClient client;
    public final com.google.gson.Gson gson;
    public final Handler mainHandler;

    public ApiClient(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
        this.gson = new com.google.gson.Gson();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
