/*
 * Coroutine body that takes a FolderSession and passes it to ListState.setLocale without ever
 * suspending.
 */
package app.locale;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.session.FolderSession;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LocaleUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListState manager;
    public Object value;

    public LocaleUpdateContinuation(ListState listState, Continuation continuation) {
        super(2, continuation);
        this.manager = listState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocaleUpdateContinuation localeUpdateContinuation = new LocaleUpdateContinuation(this.manager, continuation);
        localeUpdateContinuation.value = obj;
        return localeUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly with Unit as the resume value and returns Unit, never the
        // suspended marker.
        LocaleUpdateContinuation localeUpdateContinuation = (LocaleUpdateContinuation) create((FolderSession) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        localeUpdateContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result; the getClass call only serves to throw when
        // manager is null before the static setLocale call.
        kotlin.ResultKt.throwOnFailure(obj);
        FolderSession session = (FolderSession) this.value;
        this.manager.getClass();
        ListState.setLocale(session);
        return Unit.INSTANCE;
    }
}
