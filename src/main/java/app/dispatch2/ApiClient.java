package app.dispatch2;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

public final class ApiClient {
    public final OkHttpClient client;
    public final com.google.gson.bBBbbBBB8B888_2 gson;
    /**
     * Bound to the main looper so work posted here runs on the UI thread.
     */
    public final Handler mainHandler;

    public ApiClient(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
        this.gson = new com.google.gson.bBBbbBBB8B888_2();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
}
