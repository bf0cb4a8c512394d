package app.ads.list;

import androidx.lifecycle.ViewModel;

/**
 * The view model that app.click.ViewModelSupplier's kind 12 resolves from Koin. No screen in the
 * files uses it and nothing calls a member of it.
 */
public final class AdsListViewModel extends ViewModel {
}
