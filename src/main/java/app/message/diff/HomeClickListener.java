/*
 * Handles taps on controls of the message list screen, choosing the action by kind and acting on
 * the owning MessageListFragment. Kind 0 asks for notification permission, kind 1 dismisses the
 * permission banner and records when, kind 2 closes the drawer, and kind 3 opens search in a new
 * activity. Any other kind leaves selection mode and hides the search bar. The banner and
 * permission steps keep their counters and times in AppPreferences, so they carry over between
 * launches.
 */
package app.message.diff;

import allmail.ai.email.app.activity.SearchConversationsActivity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.Analytics;
import app.handler.AppPreferences;
import app.ads.list.Subscriber;

import com.safedk.android.utils.Logger;

import selection.ExitSelectionMode;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageListFragment fragment;

    public HomeClickListener(MessageListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Analytics.logEventWithApplication(null, "message_noti_click");
                // After two or more refusals the request is made with the first flag true: a count
                // of 2 gives true, and a count of 1 gives false.
                boolean z = AppPreferences.getInstance().prefs.getInt("pref_notification_permission_refuse_count", 0) >= 2;
                this.fragment.requestNotificationPermission(z, true);
                return;
            case 1:
                MessageListFragment messageListFragment = this.fragment;
                messageListFragment.hideNotificationBanner();
                // A stored time of 0 means the banner was never dismissed, so the first dismissal
                // only saves the time, and every later dismissal also sets the show flag to false.
                if (AppPreferences.forAccount("").prefs.getLong("pref_banner_notification_permission_request_time", 0L) != 0) {
                    AppPreferences.forAccount("").prefs.edit().putBoolean("pref_banner_notification_permission_request_show", false).apply();
                }
                AppPreferences forAccount = AppPreferences.forAccount("");
                long currentTimeMillis = System.currentTimeMillis();
                forAccount.prefs.edit().putLong("pref_banner_notification_permission_request_time", currentTimeMillis).apply();
                return;
            case 2:
                this.fragment.getMailDrawerController().closeDrawer();
                return;
            case 3:
                Analytics.logEventWithApplication(null, "search_click");
                MessageListFragment messageListFragment2 = this.fragment;
                FragmentActivity activity = messageListFragment2.getActivity();
                safedk_Fragment_startActivity(messageListFragment2, new Intent(activity, SearchConversationsActivity.class));
                return;
            default:
                MessageListFragment messageListFragment3 = this.fragment;
                // Selection mode is left only when the helper exists, and the toolbar menu is
                // rebuilt afterwards to match the new state; the search bar is hidden in either
                // case.
                Subscriber subscriber = messageListFragment3.getSelectionMenuHelper();
                if (subscriber != null) {
                    subscriber.getStateHolder2().dispatch(ExitSelectionMode.INSTANCE);
                    MessageListFragment messageListFragment4 = subscriber.fragment;
                    if (messageListFragment4 != null) {
                        messageListFragment4.setupToolbarMenu();
                    }
                }
                messageListFragment3.toggleSearchBar(false);
                return;
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safedk_Fragment_startActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/BBbbbB8B;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
