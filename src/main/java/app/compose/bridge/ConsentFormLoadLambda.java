package app.compose.bridge;

import android.app.Activity;

import app.config.ConsentStatusListener;
import app.coroutine.CoroutineScope;

import com.google.android.gms.internal.consent_sdk.zzc;

/**
 * Coroutine body that starts the consent form flow for one activity. The listener and activity go
 * to the dialog listener, which receives the result.
 */
public final class ConsentFormLoadLambda extends lambdas.SuspendLambda implements functions.BinaryFunction {
    public final consent.AdConsentState consentState;
    public final Activity activity;
    public final ConsentStatusListener listener;

    public ConsentFormLoadLambda(consent.AdConsentState consentState, ConsentStatusListener listener, Activity activity, continuation.Continuation completion) {
        super(2, completion);
        this.consentState = consentState;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final continuation.Continuation create(Object value, continuation.Continuation completion) {
        return new ConsentFormLoadLambda(this.consentState, this.listener, this.activity, completion);
    }
    
    /**
     * Each invocation builds a fresh copy through create and runs it. No state is shared between
     * launches.
     */
    @Override public final Object invoke(Object p1, Object p2) { return ((ConsentFormLoadLambda)create((CoroutineScope)p1, (continuation.Continuation)p2)).invokeSuspend(unit.UnitValue.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object result) {
        coroutinestate.CoroutineSingletons coroutine_suspended = coroutinestate.CoroutineSingletons.COROUTINE_SUSPENDED;
        android.support.v4.media.session.B88bbB888BB_2.bb(result);
        
        // The flag is raised before the form request starts. Nothing in this method clears it.
        this.consentState.inProgress = true;
        Activity activity = this.activity;
        ConsentDialogListener dialogListener = new ConsentDialogListener(this.consentState, this.listener, activity, 0);
        zzc.zza(activity).zzc().zze(activity, dialogListener);
        // The body never suspends. It returns Unit as soon as the request is handed off.
        return unit.UnitValue.INSTANCE;
    }
}
