package lifecycle;

import app.ads2.AdsDispatcher;
import com.google.firebase.FirebaseApp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import config.RemoteConfig;

import kotlin.Lazy;

import com.facebook.appevents.b888BBbb8b_2;

import java.util.ArrayList;

public final class CleanupHandler extends Handler {

    public final AppGlobals globals;

    public CleanupHandler(AppGlobals globals, Looper looper) {
        super(looper);
        this.globals = globals;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Runs hourly: refreshes the remote config when instances are registered, then reschedules itself.
        if (msg.what == 101) {
            try {
                Lazy serviceLazy = AppGlobals.serviceLazy;
                b888BBbb8b_2.B8bb8888888();
                ArrayList list;
                // FirebaseApp copies its apps while holding its lock, so the lock is released
                // before the config update starts.
                {
                    list = new ArrayList<>(FirebaseApp.getApps(AppGlobals.application));
                }
                if (!list.isEmpty()) {
                    RemoteConfig.getInstance().remoteConfig.triggerConfigUpdate().addOnCompleteListener(new AdsDispatcher(5));
                }
                // Message 101 is queued only when none is pending, so repeated handling keeps a
                // single hourly chain; 3600000 ms is 60 × 60 × 1000.
                if (!((CleanupHandler) this.globals.handlerLazy.getValue()).hasMessages(101)) {
                    ((CleanupHandler) this.globals.handlerLazy.getValue()).sendEmptyMessageDelayed(101, 3600000L);
                }
            } catch (Exception e) {
            }
        }
    }
}
