/*
 * Handles clicks on the mail drawer's rows. Each listener carries a fixed action code and reads
 * the views, fragment and folder entries it needs from the shared DrawerViewHolder, which builds
 * one listener per row. Codes 0 to 3 start the settings screen, the account dialog, the theme
 * screen and the folder manager. Code 4, and every other value, opens the inbox or sent folder, or
 * starts a coroutine on the fragment's lifecycle scope when that entry has no message yet.
 * Activities are started through two static helpers that log a fixed line and skip null intents.
 */
package app.ui.drawer;

import analytics.Analytics;

import app.click.AccountDialogFragment;

import kotlinx.coroutines.BuildersKt;

import mail.MailMessage;

import logging.AppLog;

import app.config.Account2;

import allmail.ai.email.app.ui.managefolders.CategoryManagerActivity;
import allmail.ai.email.app.ui.settings.SettingsActivity;
import allmail.ai.email.app.ui.settings.ThemeSelectionActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.message.diff.MessageListFragment;

import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

public final class DrawerClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick. DrawerViewHolder sets it once per row: 0 is settings, 1
     * the avatar, 2 theme, 3 manage folders, 4 inbox and 5 sent.
     */
    public final int action;
    public final DrawerViewHolder drawer;

    public DrawerClickListener(DrawerViewHolder drawer, int action) {
        this.action = action;
        this.drawer = drawer;
    }

    @Override
    public final void onClick(View view) {
        DrawerViewHolder drawerViewHolder = this.drawer;
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(drawerViewHolder.parent.getActivity(), SettingsActivity.class);
                // FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(268435456);
                startActivityFromFragment(drawerViewHolder.parent, intent);
                return;
            }
            case 1:
                // The dialog is shown through the fragment's child fragment manager, so it belongs
                // to the message list rather than the activity; its tag is empty.
                new AccountDialogFragment().show(drawerViewHolder.parent.getChildFragmentManager(), "");
                return;
            case 2: {
                Analytics.logEvent(null, "sidebar_dark_click");
                // 8 is View.GONE, so the guide marker leaves the layout. The MMKV write that
                // follows records the click as true in default storage on every click, not only
                // the first.
                drawerViewHolder.themeGuide.setVisibility(8);
                MMKV.defaultMMKV().encode("pref_is_theme_click", true);
                Fragment fragment = drawerViewHolder.parent;
                Intent intent2 = new Intent(fragment.getActivity(), ThemeSelectionActivity.class);
                // Same FLAG_ACTIVITY_NEW_TASK value as the settings branch.
                intent2.addFlags(268435456);
                startActivityFromFragment(fragment, intent2);
                return;
            }
            case 3: {
                MessageListFragment messageListFragment3 = drawerViewHolder.parent;
                // Without a current account there is no id to pass, so the click is only logged
                // and no screen opens.
                if (messageListFragment3.getCurrentAccount() == null) {
                    AppLog.DEFAULT.log("Tried to open \"Manage folders\", but no account selected!");
                } else {
                    int requestCode = CategoryManagerActivity.REQUEST_CODE;
                    FragmentActivity requireActivity3 = messageListFragment3.requireActivity();
                    Account2 account2 = messageListFragment3.getCurrentAccount();
                    Intent intent3 = new Intent(requireActivity3, CategoryManagerActivity.class);
                    // The folder manager gets the account's id under the "account" extra; unlike
                    // the other branches, it is started from the fragment's activity rather than
                    // from the fragment.
                    intent3.putExtra("account", account2.id);
                    startActivityFromActivity(requireActivity3, intent3);
                }
                return;
            }
            case 4: {
                MailMessage folder = drawerViewHolder.inboxEntry.message;
                MessageListFragment messageListFragment4 = drawerViewHolder.parent;
                // A null message means the inbox entry has no folder to open yet. The coroutine
                // runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
                // destroyed, and the drawer stays open in this branch.
                if (folder == null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(messageListFragment4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ReplyLambda(drawerViewHolder, null));
                } else {
                    messageListFragment4.openFolder(folder.id);
                    // Closes every drawer of the layout after switching the list to the folder.
                    drawerViewHolder.drawerLayout.closeDrawers();
                }
                return;
            }
            // Reached by action 5 and by any code not handled above, so every unknown value
            // behaves as the sent row.
            default: {
                MailMessage folder2 = drawerViewHolder.sentEntry.message;
                MessageListFragment messageListFragment5 = drawerViewHolder.parent;
                if (folder2 == null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(messageListFragment5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new ActionLambdaNull(drawerViewHolder, null));
                } else {
                    messageListFragment5.openFolder(folder2.id);
                    drawerViewHolder.drawerLayout.closeDrawers();
                }
                return;
            }
        }
    }

    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // The debug line is logged before this check, so it appears even when nothing is started.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/BBbbbB8B;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
