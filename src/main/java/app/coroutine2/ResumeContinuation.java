/*
 * Continuation frame for a suspend call made by a StateMachineStep. It stores the step's resume
 * label and the value it was resumed with. On resume it re-enters the step's invoke with itself as
 * the continuation, so the step can continue from the saved label.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.pagecache.suspend.StateMachineStep;

public final class ResumeContinuation extends ContinuationImpl {
    public final StateMachineStep owner;
    public int label;
    public Object result;

    public ResumeContinuation(StateMachineStep stateMachineStep, Continuation continuation) {
        super(continuation);
        this.owner = stateMachineStep;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Whatever invoke returns, a final value or the suspension marker, goes straight back to
        // the coroutine machinery.
        return this.owner.invoke(null, this);
    }
}
