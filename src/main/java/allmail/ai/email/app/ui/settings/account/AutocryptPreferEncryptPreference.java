package allmail.ai.email.app.ui.settings.account;

/**
 * The account's "prefer encryption" setting (Autocrypt) with a listener told of each change;
 * app.listener.ClickListener kind 2 sets it from its row's check box.
 */
public class AutocryptPreferEncryptPreference {
    public interface OnChangeListener {
        void onPreferEncryptChanged(boolean enabled);
    }

    public boolean encryptEnabled;
    public OnChangeListener listener;

    public void setEncryptEnabled(boolean enabled) {
        this.encryptEnabled = enabled;
    }

    public void onCheckedChanged(boolean checked) {
        if (listener != null) {
            listener.onPreferEncryptChanged(checked);
        }
    }
}
