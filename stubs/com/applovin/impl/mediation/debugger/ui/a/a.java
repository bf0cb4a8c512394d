package com.applovin.impl.mediation.debugger.ui.a;

import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

/** Stand-in for an AppLovin MAX mediation-debugger internal (applovin-sdk's obfuscated debugger UI, not in the served 13.1.0 under this name): only the members app.click.CallbackAdapter's debugger roles name; nothing in the app opens the debugger. The debugger's screens are not built: its steps do nothing. */
public class a {
    /** Fills the ad-unit detail screen once it is created. */
    public static void bBBbBB8B8(c cell, com.applovin.impl.mediation.debugger.b.a.a network, com.applovin.impl.mediation.debugger.b.a.b adUnit, o sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }

    /** Opens a network row's detail. */
    public static void B88b8bB8bBbb(a screen, o sdk, com.applovin.impl.mediation.debugger.b.a.a network, com.applovin.impl.mediation.debugger.b.a.b adUnit, com.applovin.impl.mediation.debugger.ui.d.a listAdapter, c cell) {
    }
}
