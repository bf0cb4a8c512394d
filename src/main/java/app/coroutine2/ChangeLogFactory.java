/*
 * Builds one of two results on invoke, chosen by kind. Kind 0 reads the changelog version codes
 * from the default SharedPreferences and the package manager, seeds them on first use, emits the
 * resulting ChangelogPrefs on the store's eventChannel and returns it. Any other kind returns a
 * Flow that maps each value on that eventChannel through a ChangeLogLoader, so prefs emitted by
 * kind 0 reach whoever collects that flow.
 */
package app.coroutine2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.Log;

import app.compose.attachment.ComposeHelper;
import app.mail.AccountStateHolder;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;

import changelog.ChangelogResources;
import changelog.ChangelogPrefs;

public final class ChangeLogFactory implements Function0 {
    public final int kind;
    public final ChangeLogStore owner;

    /**
     * kind selects what invoke builds: 0 gives the changelog prefs, any other value gives a
     * flow mapped from the store's event channel (ChangeLogLoader: whether there are recent changes).
     */
    public ChangeLogFactory(ChangeLogStore changeLogStore, int i) {
        this.kind = i;
        this.owner = changeLogStore;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ChangeLogStore changeLogStore = this.owner;
                Context context = changeLogStore.context;
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                Resources resources = context.getResources();
                AccountStateHolder resourcePreferenceGetter = new AccountStateHolder(ChangelogResources.changelog_master, 15, resources);
                AccountStateHolder resourcePreferenceGetter2 = new AccountStateHolder(ChangelogResources.changelog, 15, resources);
                ComposeHelper composeHelper = new ComposeHelper(resourcePreferenceGetter, resourcePreferenceGetter2);
                ChangelogPrefs changelogPrefs = new ChangelogPrefs(context, defaultSharedPreferences, composeHelper);
                // A value of -1 means the key was never stored.
                changelogPrefs.count = defaultSharedPreferences.getInt("ckChangeLog_first_version_code", -1);
                changelogPrefs.lastVersion = defaultSharedPreferences.getInt("ckChangeLog_last_version_code", -1);
                try {
                    // savedVersion holds the installed versionCode; if the package lookup fails it
                    // becomes -1 and the error is only logged.
                    changelogPrefs.savedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    changelogPrefs.savedVersion = -1;
                    Log.e("ckChangeLog", "Could not get version information from manifest!", e);
                }
                // first run: fall back to the last stored version, else the installed one
                if (changelogPrefs.count == -1) {
                    int i = changelogPrefs.lastVersion;
                    if (i == -1) {
                        i = changelogPrefs.savedVersion;
                    }
                    changelogPrefs.count = i;
                    // Both keys get the same value, so later calls skip this block; with no stored
                    // keys and an installed versionCode of 42 both become 42, while a stored last
                    // code of 30 gives 30. apply() writes in the background.
                    SharedPreferences.Editor editorEdit = defaultSharedPreferences.edit();
                    editorEdit.putInt("ckChangeLog_first_version_code", changelogPrefs.count);
                    editorEdit.putInt("ckChangeLog_last_version_code", changelogPrefs.count);
                    editorEdit.apply();
                }
                // The boolean returned by tryEmit is ignored, so collectors see these prefs only
                // if the emission is accepted.
                changeLogStore.eventChannel.tryEmit(changelogPrefs);
                return changelogPrefs;
            default:
                ChangeLogStore changeLogStore2 = this.owner;
                ChangeLogLoader loader = new ChangeLogLoader(changeLogStore2, null);
                // The mapped Flow is cold: nothing is read from eventChannel until a caller
                // collects it.
                return FlowKt.map(changeLogStore2.eventChannel, loader);
        }
    }
}
