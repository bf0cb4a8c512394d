/*
 * Holds the default channel buffer size, read once from a system property when the class loads.
 */
package app.store.work;

import internals.ActionLambda;

public final class ChannelConfig {
      public static final ChannelConfig instance = new ChannelConfig();
      public static final int DEFAULT_BUFFER;

      static {
          DEFAULT_BUFFER = (int) ActionLambda.systemProp(64, 1, 2147483646, "kotlinx.coroutines.channels.defaultBuffer");
      }
}
