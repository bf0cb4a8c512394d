/*
 * Sending side of a channel, covering close handling, suspending and immediate sends;
 * ChannelCoroutine forwards each operation to its delegate.
 */
package app.store.work;

import kotlin.coroutines.Continuation;

public interface SendChannel {
      void invokeOnClose(androidx.work.bbBB8BBBb_2 handler);

      boolean close(Throwable cause);

      boolean isClosedForSend();

      Object selectSend(Continuation continuation, Object element);

      Object trySend(Object element);
}
