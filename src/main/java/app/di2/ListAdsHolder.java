package app.di2;

import android.content.Context;
import app.ads.list.AdListConfig;
import app.pagecache.suspend.SyncStore;

/** The message list's ads: context, ad settings and sync store (ModuleDefinitions index 19). */
public final class ListAdsHolder {
    public final Context context;
    public final AdListConfig adListConfig;
    public final SyncStore syncStore;

    /**
     * Holds the three dependencies as given; building it loads no ad.
     */
    public ListAdsHolder(Context context, AdListConfig adListConfig, SyncStore syncStore) {
        this.context = context;
        this.adListConfig = adListConfig;
        this.syncStore = syncStore;
    }
}
