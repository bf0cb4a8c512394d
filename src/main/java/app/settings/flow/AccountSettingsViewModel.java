package app.settings.flow;

import app.pagecache.suspend.FlowFactory;
import app.pagecache.suspend.SuspendState;
import app.config.AccountStore;
import app.coroutine.DispatchEvent;
import app.coroutine.DispatcherHolder;
import app.data.AccountRepository;

import app.internal.Intrinsics;

import androidx.lifecycle.bB88_2;
import androidx.lifecycle.b8b8b88bbBBb_2;
import androidx.lifecycle.bBB88BBBBbb8_2;
import androidx.lifecycle.bbbb8B8bB8b8_2;

/**
 * uiState is derived from the repository's account flow. The repository must therefore be an
 * AccountStore, or the constructor throws ClassCastException.
 */
public final class AccountSettingsViewModel extends bBB88BBBBbb8_2 {
	public String accountUuid;
	public final AccountRepository repository;
	public final FlowFactory account;
	public final SuspendState suspendState;
	public final DispatchEvent scope;
	public final bB88_2 uiState;
	public final b8b8b88bbBBb_2 pendingActions;
	public final b8b8b88bbBBb_2 pendingResults;

	public AccountSettingsViewModel(AccountRepository repository, FlowFactory flowFactory, SuspendState suspendState) {
		// The dispatcher comes from the shared holder, not from a parameter. It is checked for
		// null before any field is set.
		var backgroundDispatcher = DispatcherHolder.backgroundDispatcher;

		Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundDispatcher");
		this.repository = repository;
		account = flowFactory;
		this.suspendState = suspendState;
		scope = backgroundDispatcher;
		uiState = bbbb8B8bB8b8_2.B88b8bB8bBbb(((AccountStore) repository).getAccountFlow());
		pendingActions = new b8b8b88bbBBb_2();
		pendingResults = new b8b8b88bbBBb_2();
	}
}
