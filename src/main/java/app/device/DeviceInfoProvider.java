/*
 * Keeps the context and a t_2 helper, and sets up two fields through e_2.b whose suppliers fetch
 * the telephony and Wi-Fi system services from the application context.
 */
package app.device;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.lifecycle.t_2;

import na.e_2;

import wa.a_2;

import xa.f_2;

public final class DeviceInfoProvider {

    public final Context context;

    public final t_2 deviceInfoHelper;

    public final na.d_2 telephonyManager;

    public final na.d_2 wifiManager;

    public DeviceInfoProvider(final Context context, final t_2 deviceInfoHelper) {
        super();
        f_2.e(context, "context");
        f_2.e(deviceInfoHelper, "deviceInfoHelper");
        this.context = context;
        this.deviceInfoHelper = deviceInfoHelper;
        this.telephonyManager = e_2.b(new a_2<TelephonyManager>() {

            @Override
            public  TelephonyManager a() {
                // The lookup goes through the application context, not the context passed in.
                Object telService = DeviceInfoProvider.this.context.getApplicationContext()
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // The instanceof test turns a null or unexpected service into null rather than a
                // ClassCastException.
                return telService instanceof TelephonyManager ? (TelephonyManager) telService : null;
            }
        });
        this.wifiManager = e_2.b(new a_2<WifiManager>() {

            @Override
            public  WifiManager a() {
                Object wifiService = DeviceInfoProvider.this.context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                return wifiService instanceof WifiManager ? (WifiManager) wifiService : null;
            }
        });
    }
}
