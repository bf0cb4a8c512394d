package allmail.ai.email.app.ui.settings.account;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

/**
 * The account's "prefer encryption" preference (Autocrypt) that DorlelorPreferEncryptDialogFragment
 * edits, with a listener told of each change; app.listener.ClickListener kind 2 sets it from its
 * row's check box.
 */
public class AutocryptPreferEncryptPreference extends Preference {
    public interface OnChangeListener {
        void onPreferEncryptChanged(boolean enabled);
    }

    public boolean preferEncrypt;
    public OnChangeListener listener;

    public AutocryptPreferEncryptPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the value; the listener is not told.
     */
    public void setEncryptEnabled(boolean enabled) {
        this.preferEncrypt = enabled;
    }

    /**
     * Reports a check-box change without storing it; with no listener set, the change is dropped.
     */
    public void onCheckedChanged(boolean checked) {
        if (listener != null) {
            listener.onPreferEncryptChanged(checked);
        }
    }
}
