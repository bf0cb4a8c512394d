package accounts;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import java.util.List;

/** The accounts as the drawer observes them, reloaded when an account is saved or removed. */
public final class SyncHost extends AndroidViewModel {
    public final MutableLiveData<List<AccountSummary>> accounts = new MutableLiveData<>();
    private final app.config.Action accountsListener;

    public SyncHost(Application application) {
        super(application);
        // The first list is set synchronously, so the view model must be created on the main
        // thread.
        accountsListener = AccountSummary.keepLoaded(application, accounts);
    }

    @Override
    protected void onCleared() {
        // Stops listening so the session no longer holds this view model once cleared.
        AccountSummary.stopLoading(accountsListener);
    }
}
