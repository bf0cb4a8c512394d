/*
 * Holds the suspended state of a call on its owner, keeping the resumed value, the label and a
 * saved reference so that the owner's resume can continue where it stopped.
 */
package app.ripple;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RippleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public BaseInterstitialAd ripple;
    public final BaseInterstitialAd owner;

    public RippleContinuation(BaseInterstitialAd owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Passes this same object back, so resume can read result and label from it.
        return this.owner.resume(this);
    }
}
