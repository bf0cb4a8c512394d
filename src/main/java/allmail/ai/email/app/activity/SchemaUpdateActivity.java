/*
 * Acts as a gate while databases are upgraded. When AppStateChecker reports them current, it
 * finishes and launches the Intent passed in the "start_intent" extra. Otherwise it shows progress
 * text and starts UpgradeDatabaseService. onCreate prepares a local broadcast receiver with a
 * filter for the upgrade-progress and upgrade-complete actions. onResume registers the receiver
 * and starts the service, and onPause unregisters it, so broadcasts arrive only while the screen
 * is in the foreground.
 */
package allmail.ai.email.app.activity;

import app.resid.StringResourceIds;
import app.resid.LayoutIds;
import app.resid.ViewIds;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import config.AppStateChecker;
import app.config.AccountStore;

import base.BaseActivity;

import allmail.ai.email.app.service.UpgradeDatabaseService;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import org.koin.java.KoinJavaComponent;
import android.widget.TextView;

import com.facebook.internal.bBBbBB8B8_2;
import com.safedk.android.utils.Logger;

/**
 * Displays the database upgrade progress. If the databases are already
 * up to date, it finishes and starts the intent it was launched with.
 */
public class SchemaUpdateActivity extends BaseActivity {
    public static final int FLAG_NONE = 0;


    public Intent startIntent;
    public LocalBroadcastManager broadcastManager;
    public bBBbBB8B8_2 progressReceiver;
    public IntentFilter progressFilter;
    public TextView progressText;
    public AccountStore viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // May be null, in which case startActivitySafely skips the launch.
        startIntent = getIntent().getParcelableExtra("start_intent");

        if (AppStateChecker.areDatabasesUpToDate()) {
            // finish() only schedules the close, so this context can still start the next
            // activity.
            finish();
            startActivitySafely(this, startIntent);
            return;
        }
        this.viewModel = (AccountStore) KoinJavaComponent.get(AccountStore.class);

        setLayout(LayoutIds.upgrade_databases);

        setTitle(StringResourceIds.upgrade_databases_title);

        progressText = findViewById(ViewIds.databaseUpgradeText);

        broadcastManager = LocalBroadcastManager.getInstance((Context) this);
        progressReceiver = new bBBbBB8B8_2(this, 7);
        progressFilter = new IntentFilter();
        progressFilter.addAction("DatabaseUpgradeService.upgradeProgress");
        progressFilter.addAction("DatabaseUpgradeService.upgradeComplete");

    }

    @Override
    public final void onPause() {
        broadcastManager.unregisterReceiver(progressReceiver);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Rechecked on every resume because the upgrade can finish while the receiver is
        // unregistered, and the complete broadcast is then not received.
        if (AppStateChecker.areDatabasesUpToDate()) {
            finish();
            startActivitySafely(this, startIntent);
            return;
        }

        broadcastManager.registerReceiver(progressReceiver, progressFilter);
        Intent intent = new Intent();
        intent.setClass(this, UpgradeDatabaseService.class);
        intent.setAction("allmail.ai.email.app.service.DatabaseUpgradeService.startService");
        // The service is started again on every resume that finds the databases outdated.
        startService(intent);
    }

    // Logs the call and starts the activity; a null intent is ignored.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
