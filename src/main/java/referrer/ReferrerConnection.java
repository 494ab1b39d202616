/*
 * Binds to a referrer provider service and exposes its referrer Bundle for this app's package.
 * When the service connects, the binder becomes a ReferrerProviderService and is stored: the local
 * object if the binder is in this process, otherwise a proxy. Then a() is called on the
 * onConnected object given to the constructor. On disconnect the stored service is cleared. Both
 * updates are wrapped in actions handed to e_2.q. Until a service is stored, getReferrerBundle
 * returns null.
 */
package referrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import client.ReferrerClient;

import eb.e_2;

import na.m_2;

import xa.f_2;
import xa.g_2;

public final class ReferrerConnection implements ReferrerClient, ServiceConnection {
    public final wa.a_2<m_2> onConnected;
    public final Context appContext;
    /**
     * Null before connection, after disconnect, or when the connection delivered a null binder;
     * getReferrerBundle reads it.
     */
    public ReferrerProviderService referrerService;
    
    public ReferrerConnection(final Context context, final wa.a_2<m_2> onConnected) {
        f_2.e(context, "context");
        this.appContext = context;
        this.onConnected = onConnected;
    }
    
    @Override
    public void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        // Stores the service proxy and notifies the caller.
        final class ConnectedAction extends g_2 implements wa.a_2<m_2> {
            public ConnectedAction() {
                super(0);
            }

            @Override
            public m_2 a() {
                final int stubFlags = ReferrerProviderService.ReferrerProviderStub.STUB_FLAGS;
                Object o;
                if (binder != null) {
                    // Returns the service object itself when the binder lives in this process;
                    // otherwise a proxy is built that marshals calls over the binder.
                    o = binder.queryLocalInterface("com.farsitel.bazaar.referrerprovider.ReferrerProviderService");
                    ReferrerProviderService referrerProviderService;
                    if (!(o instanceof ReferrerProviderService)) {
                        referrerProviderService = new ReferrerProviderService.ReferrerProviderStub.ReferrerProviderProxy(binder);
                    }
                    else {
                        referrerProviderService = (ReferrerProviderService)o;
                    }
                    o = referrerProviderService;
                }
                else {
                    o = null;
                }
                ReferrerConnection.this.referrerService = (ReferrerProviderService)o;
                // Runs only after the field is set, so the callback can already fetch the
                // referrer.
                ReferrerConnection.this.onConnected.a();
                return m_2.a;
            }
        }
        e_2.q(new ConnectedAction());
    }
    
    @Override
    public void onServiceDisconnected(final ComponentName componentName) {
        final class DisconnectedAction extends g_2 implements wa.a_2<m_2> {
            public DisconnectedAction() {
                super(0);
            }

            @Override
            public m_2 a() {
                ReferrerConnection.this.referrerService = null;
                return m_2.a;
            }
        }
        e_2.q(new DisconnectedAction());
    }
    
    @Override
    public Bundle getReferrerBundle() {
        final ReferrerProviderService referrerService = this.referrerService;
        Bundle fetchReferrer;
        if (referrerService == null) {
            fetchReferrer = null;
        }
        else {
            // Asks with this app's own package name; the result can still be null if the reply
            // carried no Bundle.
            fetchReferrer = referrerService.fetchReferrer(this.appContext.getPackageName());
        }
        return fetchReferrer;
    }
}
