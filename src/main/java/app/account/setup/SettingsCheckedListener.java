/*
 * Checked-change listener that dispatches on kind to one of six toggle behaviours, each casting
 * the untyped target to the type it needs. The behaviours are: the client-certificate view on the
 * account information screen, a Group's visibility, a selectable-account adapter's enabled flag,
 * an identity signature editor, a changelog view model's state, and forwarding to a Chip's own
 * listener.
 */
package app.account.setup;

import allmail.ai.email.app.activity.IdentityEditActivity;
import allmail.ai.email.app.activity.setup.AccountInformationActivity;
import allmail.ai.email.app.ui.changelog.ChangelogFragment;

import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.Group;

import app.sizes.CollectionUtils;

import app.sizes.Event;

import app.coroutine2.ChangeLogViewModel;

import app.settings.flow.SelectableAccountAdapter;

import chipstate.Chip;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public final Object target;

    public SettingsCheckedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Equals View.GONE, so each ternary below resolves to GONE rather than INVISIBLE.
        int gone = 8;
        switch (kind) {
            case 0:
                final AccountInformationActivity activity = (AccountInformationActivity) target;
                activity.allowClientCertificateView.setVisibility(isChecked ? View.VISIBLE : (View.GONE==gone ? View.GONE : View.INVISIBLE));
                // Views are refreshed before the certificate chooser opens, and the chooser
                // appears only when the box is turned on with no alias chosen yet.
                activity.updateViews(true);
                if (isChecked) {
                    if (activity.clientCertificateSpinner.getAlias() == null) {
                        activity.clientCertificateSpinner.chooseCertificate();
                    }
                }
                break;
            case 1:
                // Inverted: the group is shown when unchecked and hidden when checked.
                final boolean noNames = !isChecked;
                ((Group) target).setVisibility(noNames ? View.VISIBLE : (View.GONE==gone ? View.GONE : View.INVISIBLE));
                break;
            case 2:
                SelectableAccountAdapter adapter = (SelectableAccountAdapter) target;
                adapter.isEnabled = isChecked;
                // notifyDataSetChanged makes the list redraw with the new flag.
                adapter.notifyDataSetChanged();
                break;
            case 3:
                final IdentityEditActivity activity2 = (IdentityEditActivity) target;
                if (isChecked) {
                    activity2.signatureLayout.setVisibility(View.VISIBLE);
                    activity2.signature.setText(activity2.identity.signature);
                } else {
                    activity2.signatureLayout.setVisibility(View.GONE);
                }
                break;
            case 4:
                final Event event = (Event) ((ChangeLogViewModel) ((ChangelogFragment) target).viewModel).repository;
                // Replace the state with a copy that only changes the checked flag
                synchronized (event) {
                    // Holding the event's lock means no other code synchronized on the same event
                    // can update it between this read and the set.
                    event.setValue(CollectionUtils.copy(event.getValue(), null,  isChecked, null, null, null, false,  61));
                }
                break;
            default:
                // Forwards to the Chip's stored listener if there is one; a null listener makes
                // the toggle do nothing here.
                final CompoundButton.OnCheckedChangeListener listener = ((Chip) target).b88bbbBB;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                break;
        }
    }
}
