package messenger;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the private state of utilcode's MessengerUtils.ServerService that its handler
 * (SwitchingHandler kind 0) reads: the clients by id, and the forwarding of a message to them.
 */
public final class MessengerUtils {
    public static final class ServerService {
        public static int BbbbbBb;
        public final ConcurrentHashMap<Integer, Messenger> B8bb8888888 = new ConcurrentHashMap<>();

        /** Sends a copy of msg to every registered client; a client that is gone is skipped. */
        public void B88b8bB8bBbb(Message msg) {
            for (Messenger client : B8bb8888888.values()) {
                try {
                    client.send(Message.obtain(msg));
                } catch (RemoteException ignored) {
                }
            }
        }
    }
}
