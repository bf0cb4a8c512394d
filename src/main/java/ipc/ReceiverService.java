/*
 * Adds nothing to IInterface; it gives the stub and the proxy one shared type.
 */
package ipc;

import android.os.IInterface;

public interface ReceiverService extends IInterface {
}
