/*
 * Client-side proxy that sends install referrer requests over a Binder and reads back the returned
 * Bundle.
 */
package installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class InstallReferrerServiceProxy implements InstallReferrerService{

    public IBinder remote;

    public InstallReferrerServiceProxy(IBinder remote){
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Writes the interface token, a 1 flag marking a present Bundle, then a non-null Bundle, and
     * sends transaction code 1. readException rethrows a remote error, and a zero reply flag gives
     * null. Both parcels are recycled in finally, even when transact throws.
     */
    public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Bundle result = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            remote.transact(1, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = Bundle.CREATOR.createFromParcel(reply);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
