/*
 * Hosts the login screen by inflating activity_login and, on first creation only, placing a
 * LoginFragment in the container. When started with a "relogin_account" extra, it logs the
 * expired-notification click, asks the lazily built AuthService to sign that account in, and
 * reports the relogin to UserSessions. The fragment gets the entry point from the "KEY_ENTRY"
 * extra.
 */
package allmail.ai.email.app.activity;

import app.click.LoginEntry;
import app.click.LoginFragment;

import app.resid.LayoutIds;
import app.resid.ViewIds;

import base.BaseActivity;

import tasks.RetryTimer;

import kotlin.LazyKt;

import allmail.ai.email.app.network.UserSessions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyThreadSafetyMode;

import analytics.Analytics;

import auth.AuthService;

import java.io.Serializable;

public final class SignInActivity extends BaseActivity {
    public static final int defaultFlags = 0;
    /**
     * Created on the first getValue under a lock, so concurrent first access builds only one
     * AuthService.
     */
    public final Lazy<AuthService> authService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RetryTimer(this, 17));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_login);

        // Skipped on recreation, because the fragment manager restores the existing fragment;
        // running again would replace it with a fresh one and repeat the relogin calls.
        if (savedInstanceState == null) {
            String account = getIntent().getStringExtra("relogin_account");
            if (account != null) {
                Analytics.logEvent(null, "expired_noti_click");
                authService.getValue().signInAccount(account);
                UserSessions.onRelogin(account);
            }

            Serializable key = getIntent().getSerializableExtra("KEY_ENTRY");
            // A missing extra or one that is not a LoginEntry falls back to Overlay, so the
            // fragment always receives an entry.
            LoginEntry entry = key instanceof LoginEntry ? (LoginEntry) key : null;
            if (entry == null) {
                entry = LoginEntry.Overlay;
            }

            Fragment loginFragment = new LoginFragment();
            // The entry is passed under the same "KEY_ENTRY" key the intent used.
            loginFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair("KEY_ENTRY", entry)));
            FragmentManager manager = getSupportFragmentManager();
            manager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(ViewIds.container, loginFragment, null);
            transaction.commit();
        }
    }
}
