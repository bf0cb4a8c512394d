/*
 * Continuation for a suspended AccountInfo.resume call. When resumed it keeps the incoming result,
 * sets the high bit of label as the resumption marker, and re-enters resume with a zero argument
 * and itself.
 */
package coroutines;

import account.AccountInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountInfo this$0;

    public ResumeContinuation(AccountInfo this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(0L, this);
    }
}
