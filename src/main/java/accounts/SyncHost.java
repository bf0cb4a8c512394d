package accounts;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import java.util.List;

/** The accounts as the drawer observes them, loaded when the screen's view model is made. */
public final class SyncHost extends AndroidViewModel {
    public final MutableLiveData<List<AccountSummary>> accounts = new MutableLiveData<>();

    public SyncHost(Application application) {
        super(application);
        accounts.setValue(AccountSummary.loadAll(application));
    }
}
