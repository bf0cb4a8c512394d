package ai.textpreferences;

import android.support.v4.media.session.SettingsImporter;
import app.compose.ChatAction;
import app.ai.prompt.ChatViewModel;
import app.common.Analytics;
import core.UnitValue;
import coroutines.Continuation;
import functions.TwoArgFunction;
import intrinsics.CoroutineSingletons;
import app.coroutine.CoroutineScope;
import suspend.SuspendLambda;

/** Selects the write action and logs the analytics event for it being shown. */
public final class WriteShowLambda extends SuspendLambda implements TwoArgFunction {
    public final ChatViewModel store;

    /**
     * store is a reference to the shared view model, not a copy.
     */
    public WriteShowLambda(ChatViewModel store, Continuation continuation) {
        this.store = store;
        super(2, continuation);
    }

    /**
     * Ignores the receiver argument and passes the same store into each new instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WriteShowLambda(store, continuation);
    }

    /**
     * Runs the body at once and always returns Unit, because the body never suspends.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        WriteShowLambda lambda = (WriteShowLambda) create((CoroutineScope) coroutineScope,
                (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsImporter.throwOnFailure(obj);
        ChatAction action = ChatAction.Write;
        ChatViewModel store = this.store;
        // getClass() makes a null store throw NullPointerException before the action changes.
        store.getClass();
        // The action is set before logging, so Write stays selected even if logging throws.
        store.currentAction = action;
        Analytics.logEventWithApplication(null, "ai_write_show");
        return UnitValue.INSTANCE;
    }
}
