package debug;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import notice.ProgressNotice;

/** The debug log export screen: CallbackDispatcher kind 7 passes it each export state. */
public class LogExportFragment extends Fragment {
    public ExportState lastState;
    public ProgressNotice progressNotice;

    public void showMessage(int resId) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show();
    }
}
