/*
 * An immutable value describing a place: eleven nullable address strings plus latitude and
 * longitude. Equality, hashing and text each cover all thirteen fields in declaration order.
 */
package app.device;

import xa.f_2;

public final class LocationAddressInfo {

    public final String featureName;

    public final String adminArea;

    public final String subAdminArea;

    public final String locality;

    public final String subLocality;

    public final String thoroughfare;

    public final String subThoroughfare;

    public final String premises;

    public final String postalCode;

    public final String countryCode;

    public final String countryName;

    public final double latitude;

    public final double longitude;

    /**
     * Every string is null and both coordinates are 0.0; such an instance hashes to 0, because
     * each hashing step adds 0.
     */
    public LocationAddressInfo() {
        this(null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0);
    }

    /**
     * Values are stored as given, with no checking or normalising, so any string may be null.
     */
    public LocationAddressInfo(
            final String featureName,
            final String adminArea,
            final String subAdminArea,
            final String locality,
            final String subLocality,
            final String thoroughfare,
            final String subThoroughfare,
            final String premises,
            final String postalCode,
            final String countryCode,
            final String countryName,
            final double latitude,
            final double longitude) {
        this.featureName = featureName;
        this.adminArea = adminArea;
        this.subAdminArea = subAdminArea;
        this.locality = locality;
        this.subLocality = subLocality;
        this.thoroughfare = thoroughfare;
        this.subThoroughfare = subThoroughfare;
        this.premises = premises;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // The class is final, so no subclass can exist and instanceof acts as an exact type test
        // here.
        if (!(other instanceof LocationAddressInfo)) return false;
        final LocationAddressInfo that = (LocationAddressInfo) other;
        // Fields are compared through f_2.a one at a time in declaration order, and the first
        // mismatch returns false without reading later fields.
        if (!f_2.a(this.featureName, that.featureName)) return false;
        if (!f_2.a(this.adminArea, that.adminArea)) return false;
        if (!f_2.a(this.subAdminArea, that.subAdminArea)) return false;
        if (!f_2.a(this.locality, that.locality)) return false;
        if (!f_2.a(this.subLocality, that.subLocality)) return false;
        if (!f_2.a(this.thoroughfare, that.thoroughfare)) return false;
        if (!f_2.a(this.subThoroughfare, that.subThoroughfare)) return false;
        if (!f_2.a(this.premises, that.premises)) return false;
        if (!f_2.a(this.postalCode, that.postalCode)) return false;
        if (!f_2.a(this.countryCode, that.countryCode)) return false;
        if (!f_2.a(this.countryName, that.countryName)) return false;
        // The coordinates go through the same f_2.a call as the strings rather than through ==.
        if (!f_2.a(this.latitude, that.latitude)) return false;
        if (!f_2.a(this.longitude, that.longitude)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The running total is multiplied by 31 before each field is added, so the same values
        // placed in different fields usually give different hashes.
        int ret = 0;
        // A null string adds 0, the same as an empty string, whose hash is also 0.
        ret = ret * 31 + (this.featureName == null ? 0 : this.featureName.hashCode());
        ret = ret * 31 + (this.adminArea == null ? 0 : this.adminArea.hashCode());
        ret = ret * 31 + (this.subAdminArea == null ? 0 : this.subAdminArea.hashCode());
        ret = ret * 31 + (this.locality == null ? 0 : this.locality.hashCode());
        ret = ret * 31 + (this.subLocality == null ? 0 : this.subLocality.hashCode());
        ret = ret * 31 + (this.thoroughfare == null ? 0 : this.thoroughfare.hashCode());
        ret = ret * 31 + (this.subThoroughfare == null ? 0 : this.subThoroughfare.hashCode());
        ret = ret * 31 + (this.premises == null ? 0 : this.premises.hashCode());
        ret = ret * 31 + (this.postalCode == null ? 0 : this.postalCode.hashCode());
        ret = ret * 31 + (this.countryCode == null ? 0 : this.countryCode.hashCode());
        ret = ret * 31 + (this.countryName == null ? 0 : this.countryName.hashCode());
        // Double's hash comes from its bit pattern, so 0.0 adds 0 but -0.0 adds Integer.MIN_VALUE.
        ret = ret * 31 + Double.valueOf(this.latitude).hashCode();
        ret = ret * 31 + Double.valueOf(this.longitude).hashCode();
        return ret;
    }

    @Override
    public String toString() {
        // Every field is printed in declaration order; null strings print as "null", and
        // coordinates use Double's decimal form, for example 0.0.
        return ("LocationAddressInfo(featureName=" + this.featureName
                + ", adminArea=" + this.adminArea
                + ", subAdminArea=" + this.subAdminArea
                + ", locality=" + this.locality
                + ", subLocality=" + this.subLocality
                + ", thoroughfare=" + this.thoroughfare
                + ", subThoroughfare=" + this.subThoroughfare
                + ", premises=" + this.premises
                + ", postalCode=" + this.postalCode
                + ", countryCode=" + this.countryCode
                + ", countryName=" + this.countryName
                + ", latitude=" + this.latitude
                + ", longitude=" + this.longitude
                + ')');
    }
}
