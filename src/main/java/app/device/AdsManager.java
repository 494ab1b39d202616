/*
 * Holds the context, the preference store and an AdState, and exposes advertising info through
 * e_2.b with a supplier that returns the binder's state field cast to AdvertisingInfo.
 */
package app.device;

import android.content.Context;

import ads.AdvertisingInfo;

import app.dispatch.ArgsBinder;

import na.e_2;

import preference.PreferenceStore;

import wa.a_2;

import xa.f_2;

public final class AdsManager {

    public final Context context;

    public AdState adState;

    public final PreferenceStore preferences;

    public final na.d_2 advertisingInfo;

    public AdsManager(
            final Context context,
            final PreferenceStore preferences,
            final ArgsBinder advertisingInfoProvider) {
        super();
        f_2.e(context, "context");
        f_2.e(advertisingInfoProvider, "advertisingInfoProvider");
        this.context = context;
        this.preferences = preferences;
        this.adState = new AdState(null, 3);
        this.advertisingInfo = e_2.b(new a_2<AdvertisingInfo>() {

            @Override
            public AdvertisingInfo a() {
                // The cast throws ClassCastException if state holds another type; a null state is
                // returned as null.
                return (AdvertisingInfo) advertisingInfoProvider.state;
            }
        });
    }

}
