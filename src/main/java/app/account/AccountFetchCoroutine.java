/*
 * Runs as a two-argument suspend lambda that looks up the local store for one account and queries
 * it from a cursor position. invoke builds a fresh instance through create, which reuses the same
 * repository, account and cursor with a new continuation, and then runs invokeSuspend once with
 * Unit. The body has no suspension point, so it returns the query result directly.
 */
package app.account;

import app.pagecache.suspend.FlowFactory;
import app.pagecache.suspend.SelectableAccountAdapter;
import app.db.LocalStore;
import app.pagecache.suspend.QueryResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import app.config.Account2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final
class AccountFetchCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
    public final FlowFactory repository;
    public final Account2 account;
    public final long cursor;

    public AccountFetchCoroutine(FlowFactory
                                     flowFactory,
                                 Account2
                                 account2, long contactAddress, Continuation continuation) {
        // Arity 2 matches the Function2 interface; the continuation is what resumes the caller
        // once the result is ready.
        super(2, continuation);
        repository = flowFactory;
        account = account2;
        cursor = contactAddress;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AccountFetchCoroutine(repository, account, cursor, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AccountFetchCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if the resume value is a failure result, so the lookup and
        // query run only on a successful start.
        ResultKt.throwOnFailure(obj);
        FlowFactory flowFactory = repository;

        // Throws before any store lookup if the account is null.
        Intrinsics.checkNotNullParameter(account, "account");
        LocalStore wrapper = flowFactory.provider.provide(account);
        // The store and the adapter get the same repository and account; the result is cast to
        // QueryResult, so any other return type fails here with a ClassCastException.
        return (QueryResult) wrapper.query(cursor, new SelectableAccountAdapter(flowFactory, account, 0));
    }
}
