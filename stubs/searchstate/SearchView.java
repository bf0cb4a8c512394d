package searchstate;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView.OnQueryTextListener;

/**
 * Stand-in for the private members of appcompat's SearchView (androidx.appcompat.widget.SearchView)
 * that its own query text watcher, copied into app.account.setup.MultiModeTextWatcher's last kind,
 * reads. The served SearchView keeps them private and runs that watcher itself; nothing in the app
 * builds the watcher with this kind.
 */
public class SearchView {
    public CharSequence mUserQuery;
    public TextView mSearchSrcTextView;
    public boolean mVoiceButtonEnabled;
    public boolean mIconified;
    public View mGoButton;
    public View mVoiceButton;
    public OnQueryTextListener mOnQueryChangeListener;
    public CharSequence mOldQueryText;

    /**
     * These are empty here; appcompat's versions show or hide the go, close and submit views.
     */
    public void updateSubmitButton(boolean hasText) {
    }

    public void updateCloseButton() {
    }

    public void updateSubmitArea() {
    }
}
