/*
 * Combines the send and receive channel contracts and exposes the shared ChannelConfig instance.
 */
package app.store.work;

public interface Channel extends SendChannel, ReceiveChannel {
      ChannelConfig config = ChannelConfig.instance;
}
