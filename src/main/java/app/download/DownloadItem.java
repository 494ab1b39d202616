/*
 * A mutable record of one download: package name, numeric id, paused and played flags, link, app
 * name and file name. The main constructor swaps chosen arguments for defaults by mask bit, and
 * equality, hashing and text cover all seven fields.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadItem {
    public String packageName;

    public int downloadId;

    public boolean isPaused;

    public boolean isPlayed;

    public String linkUrl;

    public String appName;

    public String fileName;

    /**
     * Each set bit of defaultsMask (bit 0 for packageName up to bit 6 for fileName)
     * replaces the matching argument with its default value.
     */
    public DownloadItem(
            String packageName,
            int downloadId,
            boolean isPaused,
            boolean isPlayed,
            String linkUrl,
            String appName,
            String fileName,
            int defaultsMask) {
        // Example: mask 17 sets bits 0 and 4, so packageName and linkUrl become "" while the other
        // five arguments are kept.
        if ((defaultsMask & 1) != 0) {
            packageName = "";
        }
        if ((defaultsMask & 2) != 0) {
            downloadId = -1;
        }
        if ((defaultsMask & 4) != 0) {
            isPaused = false;
        }
        if ((defaultsMask & 8) != 0) {
            isPlayed = false;
        }
        if ((defaultsMask & 16) != 0) {
            linkUrl = "";
        }
        if ((defaultsMask & 32) != 0) {
            appName = "";
        }
        if ((defaultsMask & 64) != 0) {
            fileName = "";
        }
        // The null checks run after the defaults, so a null string is accepted only when its mask
        // bit is set.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(linkUrl, "linkUrl");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.packageName = packageName;
        this.downloadId = downloadId;
        this.isPaused = isPaused;
        this.isPlayed = isPlayed;
        this.linkUrl = linkUrl;
        this.appName = appName;
        this.fileName = fileName;
    }

    public DownloadItem() {
        // 127 sets all seven bits, so the 0 and the nulls passed here are all replaced: empty
        // strings, id -1 and both flags false.
        this(null, 0, false, false, null, null, null, 127);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadItem)) return false;
        final DownloadItem that = (DownloadItem) other;
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal; ints and
        // booleans use !=.
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        if (this.downloadId != that.downloadId) return false;
        if (this.isPaused != that.isPaused) return false;
        if (this.isPlayed != that.isPlayed) return false;
        if (!Intrinsics.areEqual(this.linkUrl, that.linkUrl)) return false;
        if (!Intrinsics.areEqual(this.appName, that.appName)) return false;
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int ret = 0;
        // Each step multiplies by 31 and adds the next field, with booleans as 1 or 0. Example:
        // the no-arg item gives 0, then -1 for the id, then -31, -961, -29791 and -923521, and
        // finally -28629151.
        ret = ret * 31 + this.packageName.hashCode();
        ret = ret * 31 + this.downloadId;
        ret = ret * 31 + (this.isPaused ? 1 : 0);
        ret = ret * 31 + (this.isPlayed ? 1 : 0);
        ret = ret * 31 + this.linkUrl.hashCode();
        ret = ret * 31 + this.appName.hashCode();
        ret = ret * 31 + this.fileName.hashCode();
        return ret;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, so the no-arg item prints empty values with
        // downloadId=-1.
        return ("DownloadItem(packageName=" + this.packageName
                + ", downloadId=" + this.downloadId
                + ", isPaused=" + this.isPaused
                + ", isPlayed=" + this.isPlayed
                + ", linkUrl=" + this.linkUrl
                + ", appName=" + this.appName
                + ", fileName=" + this.fileName
                + ')');
    }
}
