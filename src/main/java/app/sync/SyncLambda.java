package app.sync;

import app.coroutine2.ChangeLogInitViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Kind 7 (the only kind in the files): ChangeLogInitViewModel's map over the store's recent-changes
 * flow: there are recent changes to show only while the general settings allow the prompt.
 */
public final class SyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;
    private Object value;

    public SyncLambda(Continuation continuation, Object owner, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new lambda for each value, so runs for different values share no state.
        SyncLambda lambda = new SyncLambda(continuation, this.owner, this.kind);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a fresh instance and runs it at once; since the body never suspends, its result
        // is returned directly.
        return ((SyncLambda) create(value, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only kind 7 has a body; any other kind fails here.
        if (this.kind != 7) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        boolean hasRecentChanges = (Boolean) this.value;
        // The settings are read only when there are changes: true with the prompt off gives false.
        return hasRecentChanges && ((ChangeLogInitViewModel) this.owner).repository.settings().getShowRecentChanges();
    }
}
