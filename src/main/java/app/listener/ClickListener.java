/*
 * Routes one click callback to six unrelated actions, chosen by the type code given at
 * construction. The first and second fields hold whatever objects that action needs, and each
 * branch casts them to its own types. Type 0 forwards a list-row click to an item decorator. Type
 * 1 opens the consent tool, and type 2 syncs an encryption checkbox. Type 3 switches the sender
 * identity and account while composing, type 4 handles the consent dialog's back button, and any
 * other code selects an action-list entry.
 */
package app.listener;

import fastadapter.FolderSession;
import list.adapter.ListItem;
import list.adapter.ViewIds;

import mail.Account;
import app.config.Identity;

import decor.ClickItemDecorator;
import app.recycler.decor.ItemDecorator;

import holders.ActivityDialogPair;

import identitypicker.AccountIdentity;
import identitypicker.IdentitySelector;

import app.compose.bridge.AdController;
import app.compose.bridge.ConsentDialog;
import app.compose.bridge.ConsentDialogClick;
import app.compose.bridge.ConsentPrivacyDialog;
import app.compose.bridge.ConsentSettings;

import config.ConsentConfig;

import app.util4.ButtonComponent;

import app.settings.flow.DorlelorPreferEncryptDialogFragment;

import compose.DraftMode;

import allmail.ai.email.app.activity.CreateMessageActivity;
import allmail.ai.email.app.ui.settings.OthersActivity;
import allmail.ai.email.app.ui.settings.account.AutocryptPreferEncryptPreference;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;
import logging.Logger;

import dialogs.AccountDialog;

import actions.ActionItem;
import actions.ActionListAdapter;
import actions.ListEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; the meaning of first and second depends entirely on this
     * value.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ClickListener(int type, Object first, Object second) {
        super();
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        ListItem item = null;
        Object first = this.first;
        Object second = this.second;
        switch (this.type) {
            case 0: {
                // Item click: the row's adapter and item are read from view tags set on the row
                // when it is bound, not from the holder itself.
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) first;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                ItemDecorator eventListener = (ItemDecorator) second;
                Intrinsics.checkNotNullParameter(eventListener, "$this_attachToView");
                Object tag = viewHolder.itemView.getTag(ViewIds.fastadapter_item_adapter);
                FolderSession adapter;
                if (tag instanceof FolderSession) {
                    adapter = (FolderSession) tag;
                } else {
                    adapter = null;
                }

                if (adapter != null) {
                    int position = viewHolder.getAdapterPosition();
                    // -1 is RecyclerView's no-position value, e.g. when the row is being removed,
                    // so the click is dropped.
                    if (position != -1) {
                        View itemView = viewHolder.itemView;
                        Object itemTag;
                        if (itemView != null) {
                            itemTag = itemView.getTag(ViewIds.fastadapter_item);
                        } else {
                            itemTag = null;
                        }
                        if (itemTag instanceof ListItem) {
                            item = (ListItem) itemTag;
                        }

                        if (item != null) {
                            ClickItemDecorator decorator = (ClickItemDecorator) eventListener;
                            Intrinsics.checkNotNullExpressionValue(view, "v");
                            decorator.onItemBound(view, position, adapter, item);
                        }
                    }
                }
                return;
            }
            case 1: {
                // Only second is used here; first may hold anything. If no consent tool is
                // configured, the click does nothing.
                OthersActivity activity = (OthersActivity) second;
                Intrinsics.checkNotNullParameter(activity, "activity");
                AdController adController = ConsentConfig.consentTool;
                if (adController != null) {
                    adController.show(activity, true, null);
                }
                return;
            }
            case 2: {
                CheckBox box = (CheckBox) first;
                // performClick toggles the box first, so isChecked below reads the new state and
                // both the stored flag and the change callback get it.
                box.performClick();
                AutocryptPreferEncryptPreference preference =
                        (AutocryptPreferEncryptPreference) ((DorlelorPreferEncryptDialogFragment) second).preference.getValue();
                boolean checked = box.isChecked();
                preference.setEncryptEnabled(checked);
                preference.onCheckedChanged(checked);
                return;
            }
            case 3: {
                IdentitySelector selector = (IdentitySelector) first;
                AccountIdentity accountIdentity = (AccountIdentity) second;
                Identity identity = accountIdentity.identity;
                ActivityDialogPair host = selector.host;
                CreateMessageActivity activity = (CreateMessageActivity) host.activity;
                Account currentAccount = activity.account;
                Account newAccount = accountIdentity.account;
                // Account switching runs only when the chosen identity belongs to another account;
                // otherwise only the identity fields below change.
                if (!currentAccount.equals(newAccount)) {
                    Object[] args = {activity.account, newAccount};
                    Timber.Tree logger = Timber.Forest;
                    logger.d("Switching account from %s to %s", args);
                    if (activity.draftMode == DraftMode.EDIT_DRAFT) {
                        // When editing an existing draft, the link to it is dropped so that a save
                        // after the switch does not overwrite the old account's draft.
                        activity.draftReference = null;
                    }

                    // An untouched message with no saved draft just takes the new account;
                    // otherwise any saved draft is removed from the old account.
                    if (!activity.draftChanged && activity.draftId == null) {
                        activity.account = (app.config.Account2) newAccount;
                    } else {
                        Long draftId = activity.draftId;
                        // The old account is captured before the field is reassigned, because
                        // deleteDraft must target the account the draft was saved under.
                        Account previousAccount = activity.account;
                        activity.draftId = null;
                        activity.account = (app.config.Account2) newAccount;
                        if (draftId != null) {
                            logger.d("Account switch, deleting draft from previous account: %d", draftId);
                            long id = draftId;
                            activity.messagingController.deleteDraft(previousAccount, id, false);
                        }
                    }
                    // The recipient presenter and account holder are updated after the draft
                    // handling, so they see the final account.
                    activity.recipientPresenter.onSwitchAccount(activity.account);
                    activity.accountHolder.account = activity.account;
                }
                // These steps run even when the account is unchanged, so picking another identity
                // of the same account still updates the From text, signature and reply-to. Marking
                // the draft changed makes the new identity get saved.
                activity.identity = identity;
                activity.identityChanged = true;
                activity.draftChanged = true;
                activity.fromView.setText(identity.email);
                activity.updateSignature();
                activity.updateReplyTo();
                activity.recipientPresenter.onSwitchIdentity();
                ((AccountDialog) host.dialog).dismiss();
                return;
            }
            case 4: {
                // consentDialog - back：保存用户的选择
                ConsentDialog dialog = (ConsentDialog) first;
                ButtonComponent.logFilteredEvent("click_sdk_consent_back_key", null);
                // The checkbox state is stored as 1 when checked and 0 otherwise.
                ConsentDialog.saveConsentChoice(((CheckBox) dialog.host).isChecked() ? 1 : 0);
                // With consent pending, the listener-registered flag is cleared and the stored
                // consent form callback, if any, is invoked. Otherwise a privacy dialog is shown,
                // using second as its Context. Either way the consent dialog is dismissed
                // afterwards.
                if (ConsentSettings.getInstance().consentPending) {
                    ConsentSettings settings = ConsentSettings.getInstance();
                    settings.listenerRegistered = false;
                    ConsentDialogClick listener = settings.consentForm;
                    if (listener != null) {
                        listener.onClick();
                    }
                } else {
                    new ConsentPrivacyDialog((Context) second).show();
                }
                dialog.dismiss();
                return;
            }
            default: {
                // The entry's id is looked up in the adapter's id map; an id with no mapped item
                // makes the click a no-op.
                long id = ((ListEntry) second).id;
                ActionListAdapter adapter = (ActionListAdapter) first;
                ActionItem actionItem = (ActionItem) adapter.itemsById.get(id);
                if (actionItem != null) {
                    adapter.listener.onItemSelected(actionItem);
                }
                return;
            }
        }
    }
}
