package allmail.ai.email.app;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/** The app's start: opens the settings store before any screen reads it. */
public final class EmailApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
