package preferences;

import android.os.Handler;

import refresh.RefreshRunnable;

/** A preference list's adapter: the handler it refreshes on and its refresh. */
public class PreferenceAdapter {
    /**
     * Both are null until assigned; nothing here creates them.
     */
    public Handler handler;
    public RefreshRunnable refreshRunnable;
}
