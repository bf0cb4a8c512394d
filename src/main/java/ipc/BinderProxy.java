/*
 * Wraps a remote IBinder so it can be used as a ReceiverService.
 */
package ipc;

import android.os.IBinder;

public final class BinderProxy implements ReceiverService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
