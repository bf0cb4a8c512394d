/*
 * Coroutine body that marks the consent state as in progress and starts the consent SDK call for
 * the given activity, passing a ConsentDialogListener that wraps the same state, listener and
 * activity. create builds a fresh copy bound to a new continuation, and invoke runs that copy's
 * invokeSuspend. The body never suspends and always completes with Unit.
 */
package app.compose.bridge;

import android.app.Activity;

import app.config.ConsentStatusListener;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.internal.consent_sdk.zzc;

public final class ConsentFormLoadLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final consent.AdConsentState consentState;
    public final Activity activity;
    public final ConsentStatusListener listener;

    public ConsentFormLoadLambda(consent.AdConsentState consentState, ConsentStatusListener listener, Activity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.consentState = consentState;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ConsentFormLoadLambda(this.consentState, this.listener, this.activity, completion);
    }
    
    @Override public final Object invoke(Object p1, Object p2) { return ((ConsentFormLoadLambda)create((CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows right away if the coroutine is resumed with a failed result.
        kotlin.ResultKt.throwOnFailure(result);
        
        // The flag is set before the SDK call, so it is already true when the listener runs.
        this.consentState.inProgress = true;
        Activity activity = this.activity;
        ConsentDialogListener dialogListener = new ConsentDialogListener(this.consentState, this.listener, activity, 0);
        // The activity is used twice: once to start the lookup chain and once with dialogListener
        // in the final call.
        zzc.zza(activity).zzc().zze(activity, dialogListener);
        return kotlin.Unit.INSTANCE;
    }
}
