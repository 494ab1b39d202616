/*
 * Declares a binder interface for fetching a referrer Bundle by package name, plus a client-side
 * proxy that makes the call as a Parcel transaction. The proxy writes the interface descriptor and
 * the package name and sends transaction code 1. It then rethrows any exception the remote side
 * wrote and reads a presence flag before the Bundle.
 */
package referrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface ReferrerProviderService extends IInterface {
    Bundle fetchReferrer(final String packageName);
    
    abstract class ReferrerProviderStub extends Binder implements ReferrerProviderService {
        public static final int STUB_FLAGS = 0;
        
        public static class ReferrerProviderProxy implements ReferrerProviderService {
            public final IBinder remote;

            public ReferrerProviderProxy(final IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public Bundle fetchReferrer(final String packageName) {
                try {
                    final Parcel data = Parcel.obtain();
                    final Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.farsitel.bazaar.referrerprovider.ReferrerProviderService");
                        data.writeString(packageName);
                        if (!this.remote.transact(1, data, reply, 0)) {
                            final int stubFlags = ReferrerProviderStub.STUB_FLAGS;
                        }
                        // Must run before the payload is read, because a remote failure is written
                        // at the front of the reply.
                        reply.readException();
                        // A zero flag means the remote returned null; a non-zero flag, e.g. 1, is
                        // followed by the parcelled Bundle.
                        return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                    }
                    finally {
                        reply.recycle();
                        // Both parcels are recycled on every path, including when the transaction
                        // or a read throws.
                        data.recycle();
                    }
                }
                catch (Throwable t) {
                    throw rethrowUnchecked(t);
                }
            }
            
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
            
            /**
             * The cast to T is erased, so any Throwable, including a checked one, is thrown as is
             * without being declared; the RuntimeException return type lets callers write throw.
             */
            private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable cause) throws T {
                throw (T) cause;
            }
        }
    }
}
