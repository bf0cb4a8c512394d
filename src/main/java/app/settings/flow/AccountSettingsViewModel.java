/*
 * Holds the state of an account settings screen. The constructor takes a repository, a flow
 * factory and a sync object, and reads the background dispatcher from a shared holder. uiState
 * exposes the repository's account flow as LiveData for observers. pendingActions and
 * pendingResults start empty for callers to post into.
 */
package app.settings.flow;

import app.pagecache.suspend.FlowFactory;
import sync.AccountSync;
import app.config.AccountStore;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutine.DispatcherHolder;
import app.data.AccountRepository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.FlowLiveDataConversions;

public final class AccountSettingsViewModel extends ViewModel {
	/**
	 * Mutable and not set by the constructor, so it stays null until a caller assigns it.
	 */
	public String accountUuid;
	public final AccountRepository repository;
	public final FlowFactory account;
	public final AccountSync suspendState;
	public final CoroutineDispatcher scope;
	public final LiveData uiState;
	public final MutableLiveData pendingActions;
	public final MutableLiveData pendingResults;

	public AccountSettingsViewModel(AccountRepository repository, FlowFactory flowFactory, AccountSync suspendState) {
		// Read from the shared holder rather than passed in; the null check below throws before
		// any field is assigned.
		var backgroundDispatcher = DispatcherHolder.backgroundDispatcher;

		Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundDispatcher");
		this.repository = repository;
		account = flowFactory;
		this.suspendState = suspendState;
		scope = backgroundDispatcher;
		// The repository must also be an AccountStore, otherwise this cast throws
		// ClassCastException during construction.
		uiState = FlowLiveDataConversions.asLiveData(((AccountStore) repository).getAccountFlow());
		pendingActions = new MutableLiveData();
		pendingResults = new MutableLiveData();
	}
}
