package viewmodel;

import accounts.AccountSummary;
import accountsync.AccountSync;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import org.koin.java.KoinJavaComponent;

/**
 * The drawer's data: the accounts with their inbox counts, and the store into which a folder load
 * puts the chosen account's folders (the label store that the message list observes).
 */
public final class DrawerViewModel extends AndroidViewModel {
    public final MutableLiveData<List<AccountSummary>> accountSummaries = new MutableLiveData<>();
    public final AccountSync folderStore = KoinJavaComponent.get(AccountSync.class);
    private final app.config.Action accountsListener;

    public DrawerViewModel(Application application) {
        super(application);
        // Loading starts at construction; the returned listener is kept to stop it.
        accountsListener = AccountSummary.keepLoaded(application, accountSummaries);
    }

    @Override
    protected void onCleared() {
        // Stops the account loading when the view model is cleared, so accountSummaries is no
        // longer filled.
        AccountSummary.stopLoading(accountsListener);
    }
}
