/*
 * Holds one shared FcmTokenCallback, created at class load with no token.
 */
package app.trust;

public abstract class SettingsHolder {
    public static final FcmTokenCallback settings;

    static {
        FcmTokenCallback callback = new FcmTokenCallback();
        callback.token = null;
        settings = callback;
    }
}
