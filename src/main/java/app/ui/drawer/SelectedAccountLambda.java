/*
 * Coroutine body that applies the drawer's selected account. It searches the sync host's current
 * account summaries for the first whose account id equals the holder's selectedAccountId. It then
 * sets that account on the AccountSession and launches a FolderLoad in the drawer view model's
 * scope. create and invoke follow the suspend-lambda protocol: they build a fresh instance bound
 * to the same holder and run it to its result. The body never suspends itself; its only
 * asynchronous work is the launched load.
 */
package app.ui.drawer;

import accounts.AccountSummary;
import accounts.SyncHost;

import kotlinx.coroutines.BuildersKt;

import app.config.Account2;

import session.AccountSession;

import viewmodel.DrawerViewModel;
import viewmodel.FolderLoad;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class SelectedAccountLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawerViewHolder drawerViewHolder;

    public SelectedAccountLambda(DrawerViewHolder drawerViewHolder, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the receiver and the continuation.
        super(2, continuation);
        this.drawerViewHolder = drawerViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedAccountLambda(this.drawerViewHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always builds a new instance through create, so each run starts from a fresh
        // state.
        return ((SelectedAccountLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        DrawerViewHolder drawerViewHolder = this.drawerViewHolder;
        // Rethrows a failure the coroutine was resumed with, before any lookup is done.
        ResultKt.throwOnFailure(obj);
        try {
            List list = (List) ((SyncHost) drawerViewHolder.syncHost.getValue()).accounts.getValue();
            AccountSummary accountSummary;
            // A null list means the accounts LiveData has no value yet; the search is skipped and
            // the method ends with a null result.
            if (list != null) {
                Iterator iterator = ((Iterable) list).iterator();
                Object candidate;
                // first summary whose account is the selected one
                do {
                    if (!iterator.hasNext()) {
                        // When no summary matches, this exception is thrown; the catch below
                        // absorbs it, so the method returns Unit without setting any account.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    candidate = iterator.next();
                } while (!Objects.equals(((AccountSummary) candidate).account.id, drawerViewHolder.selectedAccountId));
                accountSummary = (AccountSummary) candidate;
            } else {
                accountSummary = null;
            }
            if (accountSummary != null) {
                Account2 account = accountSummary.account;
                if (account != null) {
                    ((AccountSession) drawerViewHolder.accountSession.getValue()).setAccount(account);
                    DrawerViewModel viewModel = (DrawerViewModel) drawerViewHolder.drawerViewModel.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new FolderLoad(viewModel, account, null));
                    return unitValue;
                }
            }
            // Reached when the list or the account is null. Those cases return null, while success
            // and caught exceptions return Unit.
            unitValue = null;
        } catch (Exception e) {
        }
        return unitValue;
    }
}
