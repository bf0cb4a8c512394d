/*
 * Waiter that passes handle(segment, index) straight to the wrapped CancellableContinuation, so a
 * continuation can occupy a channel cell where ChannelSegment checks for Waiter states.
 */
package app.store.work;

import kotlinx.coroutines.CancellableContinuation;
import app.coroutine.Waiter;

import internals.CoroutineBuildersKt;

public final class ForwardingHandler implements Waiter {
   public final CancellableContinuation target;

   public ForwardingHandler(CancellableContinuation target) {
      this.target = target;
   }

   @Override
   public final void handle(CoroutineBuildersKt segment, int index) {
      this.target.handle(segment, index);
   }
}
