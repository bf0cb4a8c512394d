/*
 * Receiving side of a channel, with suspending receives, a non-suspending poll, iteration and
 * cancellation; ChannelCoroutine forwards each of these to its delegate.
 */
package app.store.work;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel {
      void cancel(CancellationException cause);

      Object receive(Continuation continuation);

      Object receiveCatching(Continuation continuation);

      Object poll();

      FolderSession iterator();
}
