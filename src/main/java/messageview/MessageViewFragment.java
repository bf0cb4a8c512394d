package messageview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.config.Account2;
import app.config.MailboxSession;
import app.mail.sync.MailSyncTask;
import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import mail.Sync;

/**
 * One page of the message pager: the message's sender, subject, date and body. Opening it fetches
 * the body from the server into the local store (the first time) and marks the message read.
 */
public final class MessageViewFragment extends Fragment {
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public TextView senderView;
    public TextView subjectView;
    public TextView dateView;
    public TextView bodyView;

    public static MessageViewFragment newInstance(String reference) {
        MessageViewFragment fragment = new MessageViewFragment();
        Bundle args = new Bundle();
        args.putString("reference", reference);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        senderView = new TextView(inflater.getContext());
        subjectView = new TextView(inflater.getContext());
        dateView = new TextView(inflater.getContext());
        bodyView = new TextView(inflater.getContext());
        column.addView(senderView);
        column.addView(subjectView);
        column.addView(dateView);
        column.addView(bodyView);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(column);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Sync reference = Sync.parse(requireArguments().getString("reference"));
        if (reference == null) {
            throw new IllegalStateException("Missing argument reference");
        }
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = session.getAccountById(reference.accountUuid);
        if (account == null) {
            return;
        }
        MailSyncTask task = new MailSyncTask(requireContext(), session);
        loader.execute(() -> {
            Object[] message;
            try {
                message = task.openMessage(account, reference.folderId, reference.uid);
            } catch (Exception e) {
                android.util.Log.w("MessageView", "Could not open the message", e);
                message = null;
            }
            Object[] shown = message;
            main.post(() -> show(shown));
        });
    }

    private void show(Object[] message) {
        if (message == null || bodyView == null) {
            return;
        }
        senderView.setText(message[0] == null ? "" : (String) message[0]);
        subjectView.setText(message[1] == null ? "" : (String) message[1]);
        long date = (Long) message[2];
        dateView.setText(date == 0L ? "" : DateFormat.getDateTimeInstance().format(new Date(date)));
        if (message[3] != null) {
            bodyView.setText(((String) message[3]).trim());
        } else if (message[4] != null) {
            bodyView.setText(Html.fromHtml((String) message[4], Html.FROM_HTML_MODE_COMPACT).toString().trim());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bodyView = null;
    }
}
