/*
 * Keeps the suspended state of a MeasureResult.load call. On resumption invokeSuspend saves the
 * result, sets the label's sign bit to flag a resumed run, and re-enters load with a zero index
 * and itself.
 */
package coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public long J$0;
    public MeasureResult L$0;
    public int label;
    public Object result;
    public final MeasureResult this$0;

    public LoadContinuation(MeasureResult this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0L, this);
    }
}
