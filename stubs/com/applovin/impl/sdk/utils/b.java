package com.applovin.impl.sdk.utils;

/** Stand-in for an AppLovin MAX mediation-debugger internal (applovin-sdk's obfuscated debugger UI, not in the served 13.1.0 under this name): only the members app.click.CallbackAdapter's debugger roles name; nothing in the app opens the debugger. */
public class b {
    /** The activity-created callback of the debugger's activity lifecycle helper. */
    public interface a {
        void onActivityCreated(android.app.Activity activity);
    }
}
