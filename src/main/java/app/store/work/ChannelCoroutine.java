/*
 * Runs a coroutine job that is also a channel: every send and receive operation is forwarded to
 * the delegate, so the job and its consumers share the delegate's state. Cancelling goes through
 * cancel, which fills in a default cause, then cancelImpl, which cancels the delegate before the
 * job. Normal completion closes the delegate without a cause, while closing with a cause may route
 * that cause to the context's exception handler.
 */
package app.store.work;

import app.coroutine.CollectionUtils;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import app.coroutine.FinishingState;
import kotlinx.coroutines.JobCancellationException;
import app.coroutine.RetryTimer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import values.BaseNativeAd;

import java.util.concurrent.CancellationException;

public final class ChannelCoroutine extends RetryTimer implements ProducerScope, Channel {
   public final Channel delegate;

   public ChannelCoroutine(CoroutineContext parentContext, ScaleIterable delegate) {
      super(parentContext, true);
      this.delegate = delegate;
   }

   @Override
   public final void cancel(CancellationException cause) {
      Object state = this.getState();
      // A CollectionUtils state or a FinishingState that is already completing makes cancel return
      // without doing anything.
      if (state instanceof CollectionUtils || state instanceof FinishingState && ((FinishingState) state).isCompleting()) {
         return;
      }

      // A null cause is replaced by a JobCancellationException built from this job's cancellation
      // message, so cancelImpl always receives a non-null cause.
      this.cancelImpl(cause == null ? new JobCancellationException(this.cancellationMessage(), null, this) : cause);
   }

   @Override
   public final Object receive(Continuation continuation) {
      return this.delegate.receive(continuation);
   }

   @Override
   public final void invokeOnClose(androidx.work.bbBB8BBBb_2 handler) {
      this.delegate.invokeOnClose(handler);
   }

   @Override
   public final boolean close(Throwable cause) {
      return this.delegate.close(cause);
   }

   @Override
   public final boolean isClosedForSend() {
      return this.delegate.isClosedForSend();
   }

   @Override
   public final Object selectSend(Continuation continuation, Object element) {
      return this.delegate.selectSend(continuation, element);
   }

   @Override
   public final void cancelImpl(CancellationException cause) {
      // The delegate is cancelled before the job itself, so channel users see the cancellation
      // before the job's own cancellation runs.
      this.delegate.cancel(cause);
      this.cancelJob(cause);
   }

   @Override
   public final Object receiveCatching(Continuation continuation) {
      // The delegate's result, including a suspension marker, is passed back unchanged.
      Object result = this.delegate.receiveCatching(continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   @Override
   public final void completeResume(Object value) {
      BaseNativeAd ad = (BaseNativeAd) value;
      // Normal completion closes the delegate with a null cause; the completion value itself is
      // not used.
      this.delegate.close(null);
   }

   @Override
   public final void handleClosed(boolean isSender, Throwable cause) {
      // The cause goes to the context's exception handler only when the delegate was already
      // closed, so close returned false, and the caller is not a sender.
      if (!this.delegate.close(cause) && !isSender) {
         CoroutineExceptionHandlerKt.handleCoroutineException(this.context, cause);
      }
   }

   @Override
   public final Object trySend(Object element) {
      return this.delegate.trySend(element);
   }

   @Override
   public final Object poll() {
      return this.delegate.poll();
   }

   @Override
   public final FolderSession iterator() {
      return this.delegate.iterator();
   }
}
