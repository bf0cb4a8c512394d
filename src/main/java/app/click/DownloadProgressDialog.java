/*
 * Shows a horizontal progress dialog for a transfer whose byte size and message come from the
 * fragment arguments. Both the maximum and the live progress are scaled into one size unit before
 * the int casts. onCreateDialog picks that unit and registers a ProgressListener with the
 * Koin-provided ApplicationScope tracker, and the listener then pushes each count into the dialog.
 * onDestroyView unregisters the listener.
 */
package app.click;

import allmail.ai.email.app.activity.CreateMessageActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import org.koin.java.KoinJavaComponent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import enums.EnumUnboxing;

import progress.ApplicationScope;

import units.SizeUnits;

import java.util.EnumSet;

public class DownloadProgressDialog extends DialogFragment {

    public ProgressListener progressListener;
    public ProgressDialog progressDialog;
    public ApplicationScope progressTracker;

    @Override
    public final void onCancel(DialogInterface di) {
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof ProgressHost)) {
            ((CreateMessageActivity) activity).progressState.status = 1;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();

        long messageSize = arguments.getLong("size");
        String message = arguments.getString("message");

        // First unit in which the size stays below 10240 units; bytes if none fits
        int unit = 1;

        // Takes the entries in the order EnumUnboxing.values(6) yields them and stops at the first
        // whose 10240-unit span exceeds the size. With a 1024-byte unit, for example, 5,000,000
        // bytes is below 10,485,760, so that unit wins. If no entry fits, unit stays 1.
        for (int unitEntry : EnumUnboxing.values(6)) {
            long unitSize = SizeUnits.bytesPerUnit(unitEntry) * 10240L;
            if (messageSize < unitSize) {
                unit = unitEntry;
                break;
            }
        }

        progressListener = new ProgressListener(this, unit);

        getActivity();
        progressTracker = (ApplicationScope) KoinJavaComponent.get(ApplicationScope.class);
        progressTracker.addListener(progressListener);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(message);
        // The maximum is the size divided by the unit's byte count, truncated; for example,
        // 3,000,000 bytes on a 1024-byte unit gives 2929. ProgressListener divides counts by the
        // same amount, so progress and maximum share one scale.
        progressDialog.setMax((int) (messageSize / SizeUnits.bytesPerUnit(unit)));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        String scale;
        switch(unit) {
            case 1:
                scale = "B";
                break;
            case 2:
                scale = "KiB";
                break;
            case 3:
                scale = "MiB";
                break;
            case 4:
                scale = "GiB";
                break;
            case 5:
                scale = "TiB";
                break;
            case 6:
                scale = "PiB";
                break;
            default:
                throw null;
        }
        // The two placeholders take the current progress and the maximum, in that order, followed
        // by the unit label.
        progressDialog.setProgressNumberFormat("%1d/%2d "+scale);
        progressDialog.show();

        return progressDialog;
    }

    @Override
    public final void onDestroyView() {
        // Unregisters the listener added in onCreateDialog; without this, the tracker would keep
        // delivering counts to this fragment's dialog after its view is gone.
        progressTracker.listeners.remove(progressListener);
        super.onDestroyView();
    }
}
