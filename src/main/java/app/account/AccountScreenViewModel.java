package app.account;

import androidx.lifecycle.ViewModel;

/**
 * The view model that app.click.ViewModelSupplier's default (a kind past 13) resolves from Koin. No screen in
 * the files uses it and nothing calls a member of it.
 */
public final class AccountScreenViewModel extends ViewModel {
}
