package com.facebook.appevents;

import allmail.ai.email.app.activity.SignInActivity;

import android.content.Context;
import android.content.Intent;

import app.click.LoginEntry;

/**
 * The sign-in screen's intent (its companion's maker under a merged obfuscated name): the entry it
 * was opened from goes in "KEY_ENTRY", an account to sign in again in "relogin_account", as
 * SignInActivity reads them.
 */
public final class b8BbB8B8b_2 {
    private b8BbB8B8b_2() {
    }

    /** Adds an ad impression's revenue (micros) to the app's lifetime ad revenue (AllaTiaPlugin). */
    public static void b8BBbbBb8bB8(Context context, long revenueMicros) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("ad_ltv", Context.MODE_PRIVATE);
        // The value is read, added to and written back; apply() updates the in-memory value at
        // once, so the next call sees the new total.
        prefs.edit().putLong("revenue_micros", prefs.getLong("revenue_micros", 0L) + revenueMicros).apply();
    }

    public static Intent B8BB(Context context, LoginEntry entry, String reloginAccount) {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("KEY_ENTRY", entry);
        // When reloginAccount is null, no extra is put at all.
        if (reloginAccount != null) {
            intent.putExtra("relogin_account", reloginAccount);
        }
        return intent;
    }

    /** Hands the node the page flow's loader or handler block (app.cache.pages); the node holds it. */
    public static void Bb(app.touch.DelegatedNode node, Object block) {
        // Replaces any block the node held before.
        node.block = block;
    }
}
