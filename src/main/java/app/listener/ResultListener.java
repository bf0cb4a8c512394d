package app.listener;

import java.io.Serializable;

import app.pagecache.suspend.FetchEvent;

/** Told of a fetch's events and of the profile installer's results and diagnostics. */
public interface ResultListener {
    void onResultReceived(FetchEvent event);

    /**
     * code is the installer's result; throwable is the failure that came with it.
     */
    void onInstallResult(int code, Serializable throwable);

    void logCompressedDiagnostic();
}
