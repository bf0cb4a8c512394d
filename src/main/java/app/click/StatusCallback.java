/*
 * Progress, success and failure notifications, each carrying one int.
 */
package app.click;

public interface StatusCallback {
    void onFailure(int i);

    void onProgress(int i);

    void onSuccess(int i);
}
