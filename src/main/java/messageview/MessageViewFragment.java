package messageview;

import app.mail.util.MailUtils;
import messages.MessageReference;
import allmail.ai.email.app.activity.CreateMessageActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import app.config.Account2;
import app.config.MailboxSession;
import app.db.LocalStore;
import app.resid.StringResourceIds;
import app.resid.ViewIds;
import app.mail.sync.MailSyncTask;
import app.click.DownloadProgressDialog;
import allmail.ai.email.app.provider.SharedAttachmentProvider;
import org.koin.java.KoinJavaComponent;
import progress.ApplicationScope;
import mail.headers.MessageHeadersFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import mail.Sync;

/**
 * One page of the message pager: the message's sender, subject, date, body (text, or HTML in a web
 * view) and attachments, each with a button that saves it to the app's Downloads folder (with a
 * progress dialog) and opened in another app by a tap; "show headers" adds the message's full header above the body. Opening it
 * fetches the body and attachments from the server into the local store (the first time) and marks
 * the message read. Reply and reply all open CreateMessageActivity as MailUtils.startReplyActivity
 * does, forward with the FORWARD action; delete removes the message locally and on the server.
 */
public final class MessageViewFragment extends Fragment {
    /**
     * One static thread serves every page, so opens, saves, attachment opens and deletes all run
     * one at a time in order.
     */
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();
    /**
     * Background results come back through this handler so that views are touched only on the UI
     * thread.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    public TextView senderView;
    public TextView subjectView;
    public TextView dateView;
    public TextView bodyView;
    public WebView webView;
    public LinearLayout attachmentsView;
    public android.widget.FrameLayout headersView;
    public Sync reference;
    public Account2 account;

    public static final String ACTION_FORWARD = "allmail.ai.email.app.intent.action.FORWARD";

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
        LinearLayout actions = new LinearLayout(inflater.getContext());
        actions.addView(actionButton(inflater, ViewIds.tv_reply_single, StringResourceIds.reply_action,
                v -> startCompose(CreateMessageActivity.ACTION_REPLY)));
        actions.addView(actionButton(inflater, ViewIds.tv_reply_all, StringResourceIds.reply_all_action,
                v -> startCompose(CreateMessageActivity.ACTION_REPLY_ALL)));
        actions.addView(actionButton(inflater, ViewIds.tv_forward, StringResourceIds.forward_action,
                v -> startCompose(ACTION_FORWARD)));
        actions.addView(actionButton(inflater, ViewIds.tv_ai_reply, StringResourceIds.ai_reply_title,
                v -> startCompose(CreateMessageActivity.ACTION_REPLY, true)));
        actions.addView(actionButton(inflater, ViewIds.delete, StringResourceIds.delete_action, v -> delete()));
        actions.addView(actionButton(inflater, ViewIds.show_headers, StringResourceIds.show_headers_action, v -> showHeaders()));
        headersView = new android.widget.FrameLayout(inflater.getContext());
        // showHeaders() places the headers fragment in this container and checks it to see whether
        // one is already shown.
        headersView.setId(ViewIds.message_headers_fragment);
        webView = new WebView(inflater.getContext());
        // The message's HTML is shown with JavaScript off.
        webView.getSettings().setJavaScriptEnabled(false);
        // The web view stays hidden until show() finds an HTML body, and a text body uses bodyView
        // instead.
        webView.setVisibility(View.GONE);
        attachmentsView = new LinearLayout(inflater.getContext());
        attachmentsView.setOrientation(LinearLayout.VERTICAL);
        attachmentsView.setId(ViewIds.attachments);
        column.addView(actions);
        column.addView(headersView);
        column.addView(bodyView);
        column.addView(webView);
        column.addView(attachmentsView);
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(column);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reference comes from newInstance, and a missing or unparsable one fails here.
        Sync reference = Sync.parse(requireArguments().getString("reference"));
        if (reference == null) {
            throw new IllegalStateException("Missing argument reference");
        }
        this.reference = reference;
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        Account2 account = session.getAccountById(reference.accountUuid);
        this.account = account;
        // With no account for the uuid the page stays empty, and reply, forward and delete do
        // nothing.
        if (account == null) {
            return;
        }
        MailSyncTask task = new MailSyncTask(requireContext(), session);
        // Fetching may use the network, so it runs on the loader thread; a failure is logged and
        // nothing is shown.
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
        // bodyView is null after onDestroyView, so a result that arrives after the view is gone is
        // dropped.
        if (message == null || bodyView == null) {
            return;
        }
        senderView.setText(message[0] == null ? "" : (String) message[0]);
        subjectView.setText(message[1] == null ? "" : (String) message[1]);
        // message is [sender, subject, date as a Long with 0 for none, text body, HTML body,
        // attachments], and each attachment is [part id, file name, mime type, size].
        long date = (Long) message[2];
        dateView.setText(date == 0L ? "" : DateFormat.getDateTimeInstance().format(new Date(date)));
        // HTML wins over text when both are present; with neither, bodyView keeps its text.
        if (message[4] != null) {
            webView.setVisibility(View.VISIBLE);
            webView.loadDataWithBaseURL(null, (String) message[4], "text/html", "utf-8", null);
        } else if (message[3] != null) {
            bodyView.setText(((String) message[3]).trim());
        }
        // The rows are cleared first so that a second show() does not duplicate them.
        attachmentsView.removeAllViews();
        for (Object[] attachment : (List<Object[]>) message[5]) {
            LinearLayout row = new LinearLayout(requireContext());
            TextView name = new TextView(requireContext());
            name.setId(ViewIds.attachment_name);
            name.setText((String) attachment[1]);
            TextView size = new TextView(requireContext());
            size.setId(ViewIds.attachment_size);
            size.setText(android.text.format.Formatter.formatShortFileSize(requireContext(), (Long) attachment[3]));
            Button save = new Button(requireContext());
            save.setId(ViewIds.save);
            save.setText(StringResourceIds.fetching_attachment_dialog_title_save);
            // The button saves the attachment, and a tap anywhere else on the row opens it.
            save.setOnClickListener(v -> saveAttachment((Long) attachment[0], (String) attachment[1], (Long) attachment[3]));
            row.setOnClickListener(v -> openAttachment((Long) attachment[0], (String) attachment[1], (String) attachment[2]));
            row.addView(name);
            row.addView(size);
            row.addView(save);
            attachmentsView.addView(row);
        }
    }

    private static Button actionButton(LayoutInflater inflater, int id, int text, View.OnClickListener listener) {
        Button button = new Button(inflater.getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Opens the compose screen on this message: a reply or reply all through
     * MailUtils.startReplyActivity, a forward with the same extras.
     */
    private void startCompose(String action) {
        startCompose(action, false);
    }

    /** With aiReply, the compose screen opens the AI reply screen on the message (AiReply). */
    private void startCompose(String action, boolean aiReply) {
        // account is only set after reference, so this check also guards reference.
        if (account == null) {
            return;
        }
        // The folder's server id is read on the main thread, and the store is closed even if the
        // lookup throws.
        LocalStore store = new LocalStore(requireContext(), account.uuid);
        String folderServerId;
        try {
            folderServerId = store.getFolderServerId(reference.folderId);
        } finally {
            store.close();
        }
        MessageReference messageReference = new MessageReference(account.uuid, folderServerId, reference.uid);
        // Reply and reply all go through MailUtils, and only forward builds its intent here.
        if (!ACTION_FORWARD.equals(action)) {
            // No crypto provider is bound, so there is no decryption result to hand on.
            MailUtils.startReplyActivity(requireContext(), messageReference,
                    CreateMessageActivity.ACTION_REPLY_ALL.equals(action), null, aiReply);
            return;
        }
        Intent intent = new Intent(requireContext(), CreateMessageActivity.class);
        // The cast selects the Parcelable overload, so the extra is present with a null value.
        intent.putExtra("message_decryption_result", (android.os.Parcelable) null);
        intent.putExtra(CreateMessageActivity.EXTRA_MESSAGE_REFERENCE, messageReference.toIdentityString());
        intent.putExtra(CreateMessageActivity.EXTRA_AI_REPLY, aiReply);
        intent.setAction(action);
        startActivity(intent);
    }

    /**
     * Saves one attachment to the app's Downloads folder, under its file name, while
     * app.click.DownloadProgressDialog shows how much of it is written (the count goes through the
     * app's progress tracker, progress.ApplicationScope); the dialog closes when it is done.
     */
    private void saveAttachment(long partId, String fileName, long size) {
        // The application context is used so that the background work and the final toast hold no
        // reference to the activity.
        android.content.Context context = requireContext().getApplicationContext();
        String accountUuid = account.uuid;
        DownloadProgressDialog dialog = new DownloadProgressDialog();
        Bundle args = new Bundle();
        args.putLong("size", size);
        args.putString("message", getString(StringResourceIds.dialog_attachment_progress_title));
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), "attachment_progress");
        ApplicationScope progress = KoinJavaComponent.get(ApplicationScope.class);
        loader.execute(() -> {
            LocalStore store = new LocalStore(context, accountUuid);
            String shown;
            try {
                byte[] data = store.getAttachmentData(partId);
                // getName() drops any directory part of the name, so the file lands in Downloads,
                // and a file of the same name is overwritten.
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), new File(fileName).getName());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // The data is written in chunks of up to 8192 bytes, and the running count is
                    // posted after each. For example, 20000 bytes post 8192, 16384 and 20000.
                    for (int written = 0; written < data.length; ) {
                        int chunk = Math.min(8192, data.length - written);
                        out.write(data, written, chunk);
                        written += chunk;
                        int count = written;
                        main.post(() -> progress.updateProgress(count));
                    }
                }
                shown = file.getPath();
            } catch (Exception e) {
                android.util.Log.w("MessageView", "Could not save the attachment", e);
                // The toast shows the file's path on success and the exception's message on
                // failure.
                shown = e.getMessage();
            } finally {
                store.close();
            }
            String text = shown;
            main.post(() -> {
                // The dialog may be gone along with the fragment, and dismissing with state loss
                // allowed avoids a throw after the state is saved.
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
            });
        });
    }

    /**
     * Opens one attachment in another app: copies it to the folder that SharedAttachmentProvider
     * shares (purged when the message is deleted) and views it through the provider's content URI,
     * with read permission granted; with no app to view it, message_view_no_viewer shows.
     */
    private void openAttachment(long partId, String fileName, String mimeType) {
        android.content.Context context = requireContext().getApplicationContext();
        String accountUuid = account.uuid;
        loader.execute(() -> {
            LocalStore store = new LocalStore(context, accountUuid);
            try {
                // Names are stripped as in saving, so copies with the same name overwrite each
                // other.
                File file = new File(SharedAttachmentProvider.getDirectory(context), new File(fileName).getName());
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(store.getAttachmentData(partId));
                }
                Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(SharedAttachmentProvider.getUri(context, file), mimeType)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                main.post(() -> {
                    // The page may be gone by the time the copy ends, and then nothing is started.
                    if (isAdded()) {
                        try {
                            startActivity(view);
                        } catch (android.content.ActivityNotFoundException e) {
                            Toast.makeText(context, StringResourceIds.message_view_no_viewer, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } catch (Exception e) {
                // A copy failure is only logged, and no toast is shown.
                android.util.Log.w("MessageView", "Could not open the attachment", e);
            } finally {
                store.close();
            }
        });
    }

    /** Shows the message's full header above its body (mail.headers.MessageHeadersFragment). */
    private void showHeaders() {
        // A second tap does nothing while the headers fragment is shown.
        if (getChildFragmentManager().findFragmentById(ViewIds.message_headers_fragment) != null) {
            return;
        }
        MessageHeadersFragment headers = new MessageHeadersFragment();
        Bundle args = new Bundle();
        // The headers fragment gets the same reference string this page was given.
        args.putString("reference", requireArguments().getString("reference"));
        headers.setArguments(args);
        getChildFragmentManager().beginTransaction().replace(ViewIds.message_headers_fragment, headers).commit();
    }

    /**
     * Deletes the message locally and on the server, purges the shared attachment copies
     * (app.mail.background.AttachmentCleanupTask), then closes the message screen.
     */
    private void delete() {
        if (account == null) {
            return;
        }
        // The task is built on the main thread, where requireContext() is valid, and the loader
        // thread uses only the task.
        MailSyncTask task = new MailSyncTask(requireContext(), ServiceLocator.get(MailboxSession.class));
        Account2 deleted = account;
        Sync ref = reference;
        loader.execute(() -> {
            try {
                task.deleteMessage(deleted, ref.folderId, ref.uid);
            } catch (Exception e) {
                // A server failure is only logged, and the cleanup and closing still run.
                android.util.Log.w("MessageView", "Could not delete the message on the server", e);
            }
            main.post(() -> {
                // The message is gone: so are the copies of attachments shared from it.
                new app.mail.background.AttachmentCleanupTask(task.context, 1)
                        .executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, (Object[]) new Void[0]);
                // The activity is finished only if the page is still attached.
                if (isAdded()) {
                    requireActivity().finish();
                }
            });
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This tells a late show() that the view is gone.
        bodyView = null;
    }
}
