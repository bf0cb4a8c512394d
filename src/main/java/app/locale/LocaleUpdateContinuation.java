package app.locale;

import app.unit.UnitValue;

import app.continuation.Continuation;
import app.function.Function2;
import app.lambda.SuspendLambda;
import app.session.FolderSession;
import app.suspension.CoroutineSingletons;

/**
 * Coroutine body that takes a FolderSession and passes it to ListState.setLocale.
 */
public final class LocaleUpdateContinuation extends SuspendLambda implements Function2 {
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
        // Runs the body at once on a fresh copy bound to the session. It returns Unit even if the
        // body suspends.
        LocaleUpdateContinuation localeUpdateContinuation = (LocaleUpdateContinuation) create((FolderSession) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        localeUpdateContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.B88bbB888BB_2.bb(obj);
        FolderSession session = (FolderSession) this.value;
        // getClass() only makes a null manager throw. setLocale itself is static.
        this.manager.getClass();
        ListState.setLocale(session);
        return UnitValue.INSTANCE;
    }
}
