package pushinfo;

import allmail.ai.email.app.network.PushRegistration;
import allmail.ai.email.app.network.UserManager;

import android.os.Bundle;
import android.support.v4.media.session.ServiceLocator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.config.MailboxSession;

import com.tencent.mmkv.MMKV;

import config.EmailSource;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import login.TokenCompleteListener;

import mail.Account;

/**
 * PushingInfosActivity's page: the push registration state, the device's id with the push server,
 * its push token and whether that still has to be uploaded, and for each account the server's
 * answer to its registration.
 */
public final class SyncHost extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        // 16 dp to pixels, truncated by the cast: density 1.5 gives 24 px, 2.625 gives 42 px.
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        rows.setPadding(padding, padding, padding, padding);
        // Lines are read once here; the page shows no later changes until its view is made again.
        for (String line : lines()) {
            TextView text = new TextView(inflater.getContext());
            text.setText(line);
            rows.addView(text);
        }
        // A ScrollView takes one direct child, so every row goes into the single LinearLayout
        // first.
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(rows);
        return scroll;
    }

    /** The lines the page shows, read when it is made. */
    public static List<String> lines() {
        PushRegistration push = PushRegistration.INSTANCE;
        List<String> lines = new ArrayList<>();
        String uid = push.getUid();
        lines.add("Device id: " + (uid == null ? "not registered" : uid));
        // A null default lets a missing token show as "none".
        String token = MMKV.defaultMMKV().decodeString(TokenCompleteListener.KEY_PUSH_TOKEN, null);
        lines.add("Push token: " + (token == null ? "none" : token));
        lines.add("Push token upload pending: " + (push.getShouldUploadFcmToken() ? "yes" : "no"));
        // Each account item is cast to mail.Account; an item of another type throws
        // ClassCastException.
        for (Object item : ServiceLocator.get(MailboxSession.class).getAccounts()) {
            String email = ((Account) item).email;
            // Registrations are keyed by email; an account with no entry shows "not registered".
            lines.add(email + " (" + EmailSource.fromEmail(email).name().toLowerCase() + "): " + state(push.getRegistrations().get(email)));
        }
        return lines;
    }

    private static String state(UserManager.TokenBean registration) {
        if (registration == null) {
            return "not registered";
        }
        if (registration.watchStatus == 1) {
            // watchExpired is taken as seconds and multiplied by 1000 into the milliseconds Date
            // expects; shown in the device's locale and time zone.
            return "push on until " + DateFormat.getDateTimeInstance().format(new Date(registration.watchExpired * 1000));
        }
        // Only watchStatus 1 counts as on; subStatus 1 only marks an off registration as
        // renewable.
        return registration.subStatus == 1 ? "push off, renewable" : "push off";
    }
}
