/*
 * Marker type joining the app's IPC classes under Android's IInterface.
 */
package app.ipc;

import android.os.IInterface;

public interface RemoteInterface extends IInterface{

}
