package compat;

import allmail.ai.email.app.network.ApiResponse;

/** Hears the end of a call to the app's web API: its parsed answer, or a failure. */
public interface ResponseCallback {
    /**
     * Called only when the call and the parsing of its answer both succeeded.
     */
    void onSuccess(ApiResponse response);

    /** kind 1: the call or the parsing failed (error set); kind 2: the server answered an error (message set). */
    void onFailure(int kind, String message, Throwable error);
}
