/*
 * Shows an indeterminate progress dialog whose title and message come from the "title" and
 * "message" arguments; cancelling it sets the host CreateMessageActivity's progress status to 1.
 */
package app.click;

import allmail.ai.email.app.activity.CreateMessageActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class ProgressDialogFragment extends DialogFragment {
    @Override
    public final void onCancel(DialogInterface dialog) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof CreateMessageActivity) {
            ((CreateMessageActivity) activity).progressState.status = 1;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The fragment must have arguments or this throws; a missing key just leaves that text
        // null.
        Bundle arguments = getArguments();
        String string = arguments.getString("title");
        String string2 = arguments.getString("message");
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setTitle(string);
        progressDialog.setMessage(string2);
        return progressDialog;
    }
}
