/*
 * Reacts to text edits according to kind. Kinds 0 and 1 flag a CreateMessageActivity's draft as
 * changed on every onTextChanged, and kind 1 also sets messageEdited. Kind 2 reruns
 * AccountInformationActivity validation after each edit, and any other kind does nothing.
 */
package app.message.diff;

import allmail.ai.email.app.activity.CreateMessageActivity;
import allmail.ai.email.app.activity.setup.AccountInformationActivity;

import android.text.Editable;
import android.text.TextWatcher;

import base.BaseActivity;

import setup.SetupFlow;

public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Cast to CreateMessageActivity for kinds 0 and 1 and to AccountInformationActivity for kind
     * 2, so the owner passed in must match the kind.
     */
    public final BaseActivity owner;

    public FieldTextWatcher(BaseActivity lambdaSlot, int kind) {
        this.kind = kind;
        this.owner = lambdaSlot;
    }

    // No-op.
    public final void onAfterTextChanged(Editable editable) {
    }

    // No-op.
    public final void onBeforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 2:
                AccountInformationActivity accountInformationActivity = (AccountInformationActivity) this.owner;
                // The flag passed to validateInput is true only while the setup flow is the
                // password flow, and it is read again on every edit.
                accountInformationActivity.validateInput(accountInformationActivity.setupFlow == SetupFlow.PASSWORD_FLOW);
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                ((CreateMessageActivity) this.owner).draftChanged = true;
                return;
            case 1:
                CreateMessageActivity createMessageActivity = (CreateMessageActivity) this.owner;
                createMessageActivity.draftChanged = true;
                createMessageActivity.messageEdited = true;
                return;
            default:
                return;
        }
    }
}
