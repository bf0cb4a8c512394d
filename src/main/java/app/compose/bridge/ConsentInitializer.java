/*
 * Runs as a coroutine body that decides, for one activity, whether consent handling can finish at
 * once or must go through the consent SDK objects. Both outcomes are delivered to a single
 * ConsentDialogListener.
 */
package app.compose.bridge;

import android.app.Activity;
import app.config.ConsentStatusListener;
import consent.AdConsentState;
import com.google.android.gms.internal.consent_sdk.zzbg;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzct;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsentInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final AdConsentState consentState;
    public final ConsentStatusListener listener;

    public ConsentInitializer(AdConsentState consentState, ConsentStatusListener listener, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.consentState = consentState;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that holds the same activity, consent state and listener,
        // bound to the new continuation.
        return new ConsentInitializer(this.consentState, this.listener, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, before any consent work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        Activity activity = this.activity;
        // The same listener ends both branches, so what follows does not depend on which path ran;
        // the immediate branch passes null.
        ConsentDialogListener dialogListener = new ConsentDialogListener(this.consentState, this.listener, activity, 1);
        // ads can already be requested: finish right away without showing a form
        if (zzc.zza(activity).zzb().canRequestAds()) {
            dialogListener.onConsentFormDismissed(null);
        } else {
            zzbq formLoader = zzc.zza(activity).zzc();
            zzct.zza();
            // The method reference routes the second callback to the same onConsentFormDismissed
            // that the immediate branch calls.
            formLoader.zzb(new zzbg(activity, dialogListener), dialogListener::onConsentFormDismissed);
        }
        return Unit.INSTANCE;
    }
}
