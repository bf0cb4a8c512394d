package allmail.ai.email.app.activity;

import app.resid.StringResourceIds;

import app.config.AccountInfo;

import android.content.Intent;
import android.os.Bundle;

import diff.Clock;

public class HomeShortcutsActivity extends Clock{
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(StringResourceIds.shortcuts_title);

        // Any launch other than ACTION_CREATE_SHORTCUT finishes immediately. The rest of onCreate
        // still completes.
        if (!Intent.ACTION_CREATE_SHORTCUT.equals(getIntent().getAction())) {
            finish();
        }
    }

    @Override
    public final void onAccountInfo(AccountInfo accountInfo) {

    }
}
