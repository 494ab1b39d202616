/*
 * An immutable value that holds an id, two update flags, a download link and a version number.
 * equals, hashCode and toString cover all five fields in declaration order, so two instances are
 * equal only when every field matches. The constructor is the only way to set the fields, since
 * all of them are final.
 */
package data.model;



import kotlin.jvm.internal.Intrinsics;


public final class NorleRelInfo {

    public final int id;
    public final boolean hasForceUpdate;
    public final boolean hasNormalUpdate;
    public final String downloadLink;
    public final int version;

    public NorleRelInfo(int id, boolean hasForceUpdate, boolean hasNormalUpdate, String downloadLink, int version) {
        // A null downloadLink throws before any field is set, which lets equals and hashCode use
        // it without a null check.
        Intrinsics.checkNotNullParameter(downloadLink, "downloadLink");
        this.id = id;
        this.hasForceUpdate = hasForceUpdate;
        this.hasNormalUpdate = hasNormalUpdate;
        this.downloadLink = downloadLink;
        this.version = version;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorleRelInfo)) {
            return false;
        }
        NorleRelInfo norleRelInfo = (NorleRelInfo) obj;
        if (this.id != norleRelInfo.id) {
            return false;
        }
        if (this.hasForceUpdate != norleRelInfo.hasForceUpdate) {
            return false;
        }
        if (this.hasNormalUpdate != norleRelInfo.hasNormalUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadLink, norleRelInfo.downloadLink)) {
            return false;
        }
        if (this.version != norleRelInfo.version) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each field is added and the sum multiplied by 31, with booleans counting as 1 or 0.
        // Example: id 2 with both flags true gives 62, then 63 * 31 = 1953, then 1954 * 31 =
        // 60574, before the link and version are folded in.
        int result = this.id * 31;
        result = (result + (this.hasForceUpdate ? 1 : 0)) * 31;
        result = (result + (this.hasNormalUpdate ? 1 : 0)) * 31;
        return (this.downloadLink.hashCode() + result) * 31 + this.version;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("NorleRelInfo(id=");
        sb.append(this.id);
        sb.append(", hasForceUpdate=");
        sb.append(this.hasForceUpdate);
        sb.append(", hasNormalUpdate=");
        sb.append(this.hasNormalUpdate);
        sb.append(", downloadLink=");
        sb.append(this.downloadLink);
        sb.append(", version=");
        return sb.append(this.version).append(')').toString();
    }

    /**
     * Named getAppId but returns the id field.
     */
    public final int getAppId() {
        return this.id;
    }

    public final boolean getHasForceUpdate() {
        return this.hasForceUpdate;
    }

    public final boolean getHasNormalUpdate() {
        return this.hasNormalUpdate;
    }

    public final String getDownloadLink() {
        return this.downloadLink;
    }

    public final int getVersion() {
        return this.version;
    }
}
