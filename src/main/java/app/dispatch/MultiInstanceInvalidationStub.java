/*
 * Decodes incoming service transactions and forwards them to this object cast to
 * MultiInstanceInvalidationService.b, so every concrete subclass must be that type. Code 1 reads a
 * callback and a name, passes them to h and replies with its int result. Code 2 unregisters a
 * callback and removes a client id. Code 3 passes a sender id and table names to g without writing
 * a reply. The remaining handled code returns the descriptor string.
 */
package app.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

public abstract class MultiInstanceInvalidationStub extends Binder implements IInterface {
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int i) throws RemoteException {
        String name;
        switch (code) {
            case 1:
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                MultiInstanceInvalidationCallback callback2 = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                name = data.readString();
                int result = ((MultiInstanceInvalidationService.b) this).h(callback2, name);
                // writeNoException comes before the result, so the caller reads the normal status
                // first.
                reply.writeNoException();
                reply.writeInt(result);
                return true;
            case 2:
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                MultiInstanceInvalidationCallback callback = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                int clientId = data.readInt();
                MultiInstanceInvalidationService.b service = (MultiInstanceInvalidationService.b) this;
                // Holding the lock on f makes the unregister and the removal from d a single step
                // for any other code synchronized on f.
                synchronized (service.this$0.f) {
                    service.this$0.f.unregister(callback);
                    service.this$0.d.remove(Integer.valueOf(clientId));
                }
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                int senderId = data.readInt();
                String[] tables = data.createStringArray();
                ((MultiInstanceInvalidationService.b) this).g(senderId, tables);
                return true;
            case 1598968902:
                name = "androidx.room.IMultiInstanceInvalidationService";
                reply.writeString(name);
                return true;
            default:
                return super.onTransact(code, data, reply, i);
        }
    }

    public MultiInstanceInvalidationStub() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
