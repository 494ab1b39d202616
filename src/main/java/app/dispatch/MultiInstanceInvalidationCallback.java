/*
 * Binder interface for a single call that delivers a list of changed table names. Stub receives
 * transaction code 1, checks the interface token and hands the string array to
 * broadcastInvalidation. Proxy writes the same token and array on the caller's side and sends them
 * as a one-way transaction.
 */
package app.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void broadcastInvalidation(String[] tableNames) throws RemoteException;

    public static abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        // Read when the remote transaction reports failure.
        public static final int FALLBACK;

        static {
            FALLBACK = 0;
        }

        public Stub() {
            // Same-process callers get this object back from queryLocalInterface.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is the one-way call that Proxy.broadcastInvalidation sends.
            if (code == 1) {
                // enforceInterface throws SecurityException if the token written by the sender
                // differs from this descriptor.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                broadcastInvalidation(data.createStringArray());
                return true;
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements MultiInstanceInvalidationCallback {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void broadcastInvalidation(String[] tables) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    _data.writeStringArray(tables);
                    // Flag 1 makes the transaction one-way, so no reply Parcel is passed and the
                    // call returns without waiting for the remote side.
                    if (!this.mRemote.transact(1, _data, null, 1)) {
                        int fallback = Stub.FALLBACK;
                    }
                } finally {
                    // Recycling in finally returns the Parcel to its pool even when transact
                    // throws RemoteException.
                    _data.recycle();
                }
            }
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder obj) {
            // A null binder yields null. A local object that implements this interface is returned
            // directly, and anything else is wrapped in a Proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (iin == null || !(iin instanceof MultiInstanceInvalidationCallback)) {
                return new Proxy(obj);
            }
            return (MultiInstanceInvalidationCallback) iin;
        }
    }
}
