/*
 * Runs one of three click actions, chosen by kind, with source and target holding that action's
 * inputs. Kind 0 copies a chosen alternate recipient's contact data onto the matching token in a
 * RecipientSelectView and redraws that token. Kind 1 removes one attachment from the compose
 * screen and marks the draft as changed. Any other kind starts an activity from an intent and logs
 * a missing handler instead of letting it crash. The two-argument constructor builds the
 * activity-starting case, and safedk_Context_startActivity performs the launch.
 */
package app.message.diff;

import allmail.ai.email.app.activity.CreateMessageActivity;
import allmail.ai.email.app.view.RecipientSelectView;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import attachments.Attachment;

import com.safedk.android.utils.Logger;

import app.compose.attachment.ComposeHelper;

import draft.RetrofitUtilsKt;

import java.util.LinkedHashMap;
import java.util.List;

import recipients.Recipient;
import recipients.RecipientSpan;
import recipients.TokenListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and that branch decides the casts applied to source and
     * target, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Object source;
    public final Object target;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecipientAdapter recipientAdapter = (RecipientAdapter) this.source;
                // The adapter's listener must be the RecipientSelectView itself, because it is
                // cast to that type just below.
                EmptyMarker emptyMarker = recipientAdapter.listener;
                Recipient recipient = recipientAdapter.typedEntry;
                RecipientSelectView recipientSelectView = (RecipientSelectView) emptyMarker;
                recipientSelectView.alternatesPopup.dismiss();
                List<Recipient> objects = recipientSelectView.getObjects();
                // indexOf uses equals, so the token found is the one already shown, and it is
                // updated in place rather than replaced.
                int indexOf = objects.indexOf(recipient);
                if (indexOf == -1) {
                    timber.log.Timber.w("Tried to refresh invalid view token!", new Object[0]);
                    return;
                }
                Recipient recipient2 = objects.get(indexOf);
                Recipient recipient3 = (Recipient) this.target;
                // Only the contact id, photo and lookup key are copied, so the address and name
                // already on the token stay as they were.
                recipient2.contactId = recipient3.contactId;
                recipient2.photoUri = recipient3.photoUri;
                recipient2.lookupKey = recipient3.lookupKey;
                Editable text = recipientSelectView.getText();
                View tokenView = null;
                if (text != null) {
                    // Every RecipientSpan in the text is scanned for a token equal to the updated
                    // recipient; missing text or no matching span ends with the same warning as a
                    // missing recipient.
                    for (RecipientSpan recipientSpan : text.getSpans(0, text.length(), RecipientSpan.class)) {
                        if (((Recipient) recipientSpan.token).equals(recipient2)) {
                            tokenView = recipientSpan.view;
                            break;
                        }
                    }
                }
                if (tokenView == null) {
                    timber.log.Timber.w("Tried to refresh invalid view token!", new Object[0]);
                    return;
                }
                recipientSelectView.bindRecipientView(recipient2, tokenView);
                TokenListener tokenListener = recipientSelectView.tokenListener;
                if (tokenListener != null) {
                    tokenListener.onTokenChanged(recipient2);
                }
                recipientSelectView.invalidate();
                int selectionStart = recipientSelectView.getSelectionStart();
                int selectionEnd = recipientSelectView.getSelectionEnd();
                // Collapsing the selection to 0 and then setting the saved range again leaves the
                // user's selection as it was after the rebind.
                recipientSelectView.setSelection(0);
                recipientSelectView.setSelection(selectionStart, selectionEnd);
                return;
            case 1:
                ComposeHelper composeHelper = (ComposeHelper) this.source;
                RetrofitUtilsKt retrofitUtilsKt = ((CreateMessageActivity) composeHelper.host).attachmentPresenter;
                Uri uri = ((Attachment) this.target).uri;
                LinkedHashMap linkedHashMap = retrofitUtilsKt.attachments;
                // The attachment is looked up by uri in the presenter's map, so the uri must be a
                // key there; the stored entry, not the clicked one, supplies the view id and is
                // passed to the callback.
                Attachment attachment = (Attachment) linkedHashMap.get(uri);
                int attachmentId = attachment.id;
                retrofitUtilsKt.attachmentsListView.removeAttachmentView(attachmentId);
                retrofitUtilsKt.attachmentCallback.removeAttachment(attachment);
                // The entry is removed only after the view and the callback have been updated, so
                // the lookup above stays valid while they run.
                linkedHashMap.remove(uri);
                ((CreateMessageActivity) retrofitUtilsKt.activity).draftChanged = true;
                return;
            default:
                try {
                    // Here target is the Context and source is the Intent; only
                    // ActivityNotFoundException is caught and logged, so any other failure from
                    // startActivity reaches the caller.
                    safedk_Context_startActivity((Context) this.target, (Intent) this.source);
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                return;
        }
    }

    /**
     * Stores the context as target and the intent as source, the reverse of the argument order,
     * which matches how the default branch reads them; kind 2 falls to that branch.
     */
    public ActionClickListener(Context context, Intent intent) {
        this.kind = 2;
        this.target = context;
        this.source = intent;
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
