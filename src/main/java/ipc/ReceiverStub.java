/*
 * Turns an IBinder into a ReceiverService. A null binder gives null, and an in-process object
 * registered under the receiver descriptor is returned directly. Any other binder is wrapped in a
 * new BinderProxy for cross-process use.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverStub extends Binder implements ReceiverService {
    public static ReceiverService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverService)) {
            BinderProxy binderProxy = new BinderProxy();
            binderProxy.remote = iBinder;
            return binderProxy;
        }
        return (ReceiverService) queryLocalInterface;
    }
}
