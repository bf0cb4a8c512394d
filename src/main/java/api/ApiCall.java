package api;

import app.dispatch2.ApiClient;
import app.dispatch2.RetrofitUtilsKt;

import compat.ResponseCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One call to the app's web API: OkHttp's answer is handed to the main thread, where it is parsed
 * with the client's Gson and given to the callback (RetrofitUtilsKt kinds 1 and 0).
 */
public final class ApiCall implements Callback {
    public final ApiClient client;
    public final com.google.gson.Gson gson;
    public final ResponseCallback callback;

    public ApiCall(ApiClient client, ResponseCallback callback) {
        this.client = client;
        this.gson = client.gson;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // OkHttp calls back on its own thread; posting moves parsing and the callback onto the
        // handler's thread.
        client.mainHandler.post(new RetrofitUtilsKt(response, this));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Failures take the same route, with kind 0 carrying the exception to the callback.
        client.mainHandler.post(new RetrofitUtilsKt(0, this, e));
    }
}
