/*
 * Keeps a context and sets up, through e_2.b, a supplier that returns the location system service
 * from that context.
 */
package app.device;

import android.content.Context;
import android.location.LocationManager;

import na.e_2;

import wa.a_2;

import xa.f_2;

public final class LocationProvider {

    public final Context context;

    public final na.d_2 locationManager;

    public LocationProvider(final Context context) {
        super();
        f_2.e(context, "context");
        this.context = context;
        this.locationManager = e_2.b(new a_2<LocationManager>() {

            @Override
            public LocationManager a() {
                // Unlike an instanceof check, this cast throws ClassCastException for an
                // unexpected type; a null service is returned as null.
                return (
                    LocationManager) LocationProvider.this.context.getSystemService(Context.LOCATION_SERVICE);
            }

        });
    }

}
