/*
 * Carries a suspended AccountInfo.receive call across resumption. invokeSuspend records the
 * delivered result, sets the label's sign bit to mark a resumed run, and calls receive again with
 * zeros and this continuation.
 */
package coroutines;

import account.AccountInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ReceiveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountInfo this$0;

    public ReceiveContinuation(AccountInfo this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.receive(0L, 0L, this);
    }
}
