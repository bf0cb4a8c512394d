/*
 * Provides a coroutine body that clears the selection of every account in the repository's scope.
 * The body runs to the end without suspending and returns Unit. Each invoke builds a fresh
 * instance through create and runs it at once with Unit as input.
 */
package app.sync2;

import kotlinx.coroutines.CoroutineScope;

import app.config.Account2;
import app.config.SelectionMode;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetSelectionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailRepository owner;

    public ResetSelectionsCoroutine(MailRepository mailRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = mailRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each run's state apart while sharing the same
        // repository.
        return new ResetSelectionsCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not stored, as the body only needs the repository.
        return ((ResetSelectionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, this rethrows it before any account is
        // changed.
        kotlin.ResultKt.throwOnFailure(obj);
        MailRepository mailRepository = this.owner;
        // Clears the selection of every stored account and saves it back.
        for (Account2 account : (List<Account2>) mailRepository.scope.getAccounts()) {
            account.setSelectionMode(SelectionMode.NONE);
            // Each account is saved as soon as it is changed; an exception partway through leaves
            // the accounts already handled saved.
            mailRepository.scope.update(account);
        }
        return Unit.INSTANCE;
    }
}
