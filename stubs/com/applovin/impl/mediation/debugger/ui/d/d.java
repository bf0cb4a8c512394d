package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for an AppLovin MAX mediation-debugger internal (applovin-sdk's obfuscated debugger UI, not in the served 13.1.0 under this name): only the members app.click.CallbackAdapter's debugger roles name; nothing in the app opens the debugger. */
public class d {
    /** A debugger list row's click. */
    public interface a {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a listAdapter, c cell);
    }
}
