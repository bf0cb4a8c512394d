package startup;

import android.text.TextUtils;

import config.RemoteConfig;

import org.json.JSONObject;

import update.UpdateInfo;

/**
 * The part of the left-out app.mail.util.MailUtils that AppStartupHelper calls: the app's latest
 * version as the remote config's "json_app_version_in_store" announces it, and the no-op hooks
 * that the ads' listeners (app.ads3.ActivityTracker, app.ads.listener.AdListener2) override.
 * Goes when MailUtils builds.
 */
public class MailUtils {
    protected MailUtils() {
    }

    /** A hook for subclasses; no work here. */
    public void resetDragState() {
    }

    /** A hook for subclasses; no work here. */
    public void recordSectionStart(String str) {
    }

    /** A hook for subclasses; no work here. */
    public void flushPending() {
    }

    /** Null when the setting is empty or lacks int_versioncode, str_versionname or str_whatsnew. */
    public static UpdateInfo readStoredAppVersion() {
        try {
            String stored = RemoteConfig.getInstance().remoteConfig.getString("json_app_version_in_store");
            if (TextUtils.isEmpty(stored)) {
                return null;
            }
            JSONObject json = new JSONObject(stored);
            int versionCode = json.getInt("int_versioncode");
            json.getString("str_versionname");
            String whatsNew = json.getString("str_whatsnew");
            UpdateInfo info = new UpdateInfo();
            // force_upgrade is optional.
            info.forceUpdate = json.optBoolean("force_upgrade", false);
            info.versionCode = versionCode;
            info.changelog = whatsNew;
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
