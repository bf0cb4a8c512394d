/*
 * Continuation frame for a StateMachineStep: it records the label and resume value, then calls
 * back into the step's invoke with itself, so the step continues where it stopped. The class body
 * matches ResumeContinuation.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.pagecache.suspend.StateMachineStep;

public final class SuspendContinuation extends ContinuationImpl {
    public final StateMachineStep owner;
    public int label;
    public Object result;

    public SuspendContinuation(StateMachineStep stateMachineStep, Continuation continuation) {
        super(continuation);
        this.owner = stateMachineStep;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The first argument is always null here; the return value, including a suspension marker,
        // passes back unchanged.
        return this.owner.invoke(null, this);
    }
}
