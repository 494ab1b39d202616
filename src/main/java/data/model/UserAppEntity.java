/*
 * A record of one app's stored details: package name, two version codes and names, price, rating,
 * comments, media, bookmarks and layout rows. It implements ValueSupplier by building an AppDetail
 * in getValue. The full constructor rejects null for fourteen of its thirty parameters, and the
 * mask constructor swaps chosen arguments for defaults and then calls it. equals, hashCode and
 * toString walk all thirty fields in the constructor's order, so equality needs every field to
 * match, createTime included. Several fields are public and non-final, and assigning one of them
 * changes hashCode.
 */
package data.model;



import app.home.HorizontalListAdapter;
import app.mapping.ValueSupplier;

import com.norlerel.domain.model.AppCategory;
import com.norlerel.domain.model.AppDetail;
import com.norlerel.domain.model.Bookmark;
import com.norlerel.domain.model.CommentModel;
import com.norlerel.domain.model.Developer;
import com.norlerel.domain.model.DynamicItemRows;
import com.norlerel.domain.model.Media;
import com.norlerel.domain.model.Rate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserAppEntity implements ValueSupplier<AppDetail<Object>> {
    public final  String ages;
    public final  AppCategory category;
    public final  String content;
    public  String packageName;
    /**
     * Both version codes default to -1 in the mask constructor, and the hashCode fold turns -1
     * into 0.
     */
    public  long versionCode;
    public  long serverVersionCode;
    public  String versionName;
    public  String serverVersionName;
    public  String name;
    public final  Developer developer;
    public final  boolean isInstalled;
    /**
     * A single flag kept apart from the bookmarks list; the mask default is false.
     */
    public boolean bookmark;
    public final  List<Bookmark> bookmarks;
    public final  List<CommentModel> comments;
    public final  String download;
    public final  String iconUrl;
    public final  List<String> images;
    public final  List<DynamicItemRows<Object>> rows;
    public final  Rate rate;
    public final  List<Media> media;
    public final  String fileSize;
    public final  String downloadCount;
    public final  int rateCount;
    public final  HorizontalListAdapter.PriceType priceType;
    public final  float rateMean;
    public final  String price;
    /**
     * A nullable Boolean, so it has three states. The mask default is true, and equals compares it
     * by value through Intrinsics.areEqual.
     */
    public  Boolean dataIsComplete;
    public  String imageIconLocal;
    public  String appPrice;
    /**
     * With its mask bit set, this holds System.currentTimeMillis taken at construction, so two
     * otherwise identical entities built at different moments are not equal.
     */
    public final  long createTime;


    /**
     * Only the parameters passed to checkNotNullParameter are sure to be non-null. The rest, such
     * as name, iconUrl, rate and media, may be null, and equals and hashCode allow for that. Lists
     * are stored as given, not copied, so later changes made by the caller show up here.
     */
    public UserAppEntity(String packageName, long versionCode, long serverVersionCode, String versionName, String serverVersionName, String name, String appPrice, String imageIconLocal, Boolean dataIsComplete, String ages, String price, HorizontalListAdapter.PriceType priceType, String iconUrl, String fileSize, List<CommentModel> comments, String content, Developer developer, String download, List<String> images, boolean bookmark, List<Bookmark> bookmarks, String downloadCount, Rate rate, int rateCount, float rateMean, AppCategory category, List<Media> media, List<DynamicItemRows<Object>> rows, long createTime, boolean isInstalled) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(serverVersionName, "serverVersionName");
        Intrinsics.checkNotNullParameter(ages, "ages");
        // The label given for priceType is price_type, and it appears in the exception message.
        Intrinsics.checkNotNullParameter(priceType, "price_type");
        Intrinsics.checkNotNullParameter(fileSize, "fileSize");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(developer, "developer");
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(bookmarks, "bookmarks");
        Intrinsics.checkNotNullParameter(downloadCount, "downloadCount");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.serverVersionCode = serverVersionCode;
        this.versionName = versionName;
        this.serverVersionName = serverVersionName;
        this.name = name;
        this.appPrice = appPrice;
        this.imageIconLocal = imageIconLocal;
        this.dataIsComplete = dataIsComplete;
        this.ages = ages;
        this.price = price;
        this.priceType = priceType;
        this.iconUrl = iconUrl;
        this.fileSize = fileSize;
        this.comments = comments;
        this.content = content;
        this.developer = developer;
        this.download = download;
        this.images = images;
        this.bookmark = bookmark;
        this.bookmarks = bookmarks;
        this.downloadCount = downloadCount;
        this.rate = rate;
        this.rateCount = rateCount;
        this.rateMean = rateMean;
        this.category = category;
        this.media = media;
        this.rows = rows;
        this.createTime = createTime;
        this.isInstalled = isInstalled;
    }

    // Uses the default value for every parameter whose bit is set in defaultsMask
    public UserAppEntity(String packageName, long versionCode, long serverVersionCode, String versionName, String serverVersionName, String name, String appPrice, String imageIconLocal, Boolean dataIsComplete, String ages, String price, HorizontalListAdapter.PriceType priceType, String iconUrl, String fileSize, List comments, String content, Developer developer, String download, List images, boolean bookmark, List bookmarks, String downloadCount, Rate rate, int rateCount, float rateMean, AppCategory category, List media, List rows, long createTime, boolean isInstalled, int defaultsMask) {
        // Bit i of defaultsMask stands for parameter i counted from zero: 2 is versionCode, 16 is
        // serverVersionName, 2048 is priceType and 536870912 is isInstalled. Bits 1 and 8, for
        // packageName and versionName, are never read, so those two are always taken as passed.
        // Example: mask 268435458 (268435456 plus 2) gives versionCode -1 and createTime set to
        // the current time, with everything else as passed. Each defaulted list is a new
        // ArrayList, and null-checked parameters get non-null defaults, so a null passed with its
        // bit set still passes the checks.
        this(packageName, (defaultsMask & 2) != 0 ? -1 : versionCode, (defaultsMask & 4) != 0 ? -1 : serverVersionCode, versionName, (defaultsMask & 16) != 0 ? "" : serverVersionName, (defaultsMask & 32) != 0 ? null : name, (defaultsMask & 64) != 0 ? null : appPrice, (defaultsMask & 128) != 0 ? null : imageIconLocal, (defaultsMask & 256) != 0 ? Boolean.valueOf(true) : dataIsComplete, (defaultsMask & 512) != 0 ? "" : ages, (defaultsMask & 1024) != 0 ? "" : price, (defaultsMask & 2048) != 0 ? HorizontalListAdapter.PriceType.free : priceType, (defaultsMask & 4096) != 0 ? "" : iconUrl, (defaultsMask & 8192) != 0 ? "0" : fileSize, (defaultsMask & 16384) != 0 ? new ArrayList() : comments, (defaultsMask & 32768) != 0 ? "" : content, (defaultsMask & 65536) != 0 ? new Developer() : developer, (defaultsMask & 131072) != 0 ? "" : download, (defaultsMask & 262144) != 0 ? new ArrayList() : images, (defaultsMask & 524288) != 0 ? false : bookmark, (defaultsMask & 1048576) != 0 ? new ArrayList() : bookmarks, (defaultsMask & 2097152) != 0 ? "" : downloadCount, (defaultsMask & 4194304) != 0 ? null : rate, (defaultsMask & 8388608) != 0 ? 0 : rateCount, (defaultsMask & 16777216) != 0 ? 0.0f : rateMean, (defaultsMask & 33554432) != 0 ? new AppCategory() : category, (defaultsMask & 67108864) != 0 ? null : media, (defaultsMask & 134217728) != 0 ? new ArrayList() : rows, (defaultsMask & 268435456) != 0 ? System.currentTimeMillis() : createTime, (defaultsMask & 536870912) != 0 ? false : isInstalled);
    }

    @Override
    public AppDetail<Object> getValue() {
        // A new AppDetail is built on each call from fields in positional order, with null as the
        // fifth argument and -2 and four false values at the end. serverVersionCode, versionName,
        // serverVersionName, appPrice, imageIconLocal, dataIsComplete, createTime and isInstalled
        // are not passed, so the result does not reflect them. bookmarks and rows are cast to
        // ArrayList and must be ArrayList instances, or the call throws ClassCastException. The
        // same list objects are handed over.
        return new AppDetail<>(this.ages,this.price,this.priceType, this.iconUrl, null, this.fileSize, this.comments,this.content,this.developer, this.download,this.images, this.bookmark,(ArrayList) this.bookmarks, this.name,packageName, this.downloadCount,this.rate, this.rateCount,this.versionCode, this.rateMean,this.category,this.media,(ArrayList) this.rows,-2,false, false,false, false);
    }

    /**
     * Fields are compared one by one, and the first mismatch returns false. Intrinsics.areEqual
     * treats two nulls as equal, so nullable fields such as name or rate match when both are null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAppEntity)) {
            return false;
        }
        UserAppEntity userAppEntity = (UserAppEntity) obj;
        if (!Intrinsics.areEqual(this.packageName, userAppEntity.packageName)) {
            return false;
        }
        if (this.versionCode != userAppEntity.versionCode) {
            return false;
        }
        if (this.serverVersionCode != userAppEntity.serverVersionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, userAppEntity.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverVersionName, userAppEntity.serverVersionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userAppEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appPrice, userAppEntity.appPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageIconLocal, userAppEntity.imageIconLocal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataIsComplete, userAppEntity.dataIsComplete)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ages, userAppEntity.ages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, userAppEntity.price)) {
            return false;
        }
        if (this.priceType != userAppEntity.priceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, userAppEntity.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileSize, userAppEntity.fileSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, userAppEntity.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, userAppEntity.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.developer, userAppEntity.developer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.download, userAppEntity.download)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, userAppEntity.images)) {
            return false;
        }
        if (this.bookmark != userAppEntity.bookmark) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookmarks, userAppEntity.bookmarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadCount, userAppEntity.downloadCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, userAppEntity.rate)) {
            return false;
        }
        if (this.rateCount != userAppEntity.rateCount) {
            return false;
        }
        // rateMean is boxed so that Float.equals decides. NaN equals NaN and 0.0f differs from
        // -0.0f, which agrees with floatToIntBits in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(this.rateMean), Float.valueOf(userAppEntity.rateMean))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, userAppEntity.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, userAppEntity.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rows, userAppEntity.rows)) {
            return false;
        }
        if (this.createTime != userAppEntity.createTime) {
            return false;
        }
        if (this.isInstalled != userAppEntity.isInstalled) {
            return false;
        }
        return true;
    }

    /**
     * Each step adds one field's hash and multiplies by 31, in the same order as equals. Nullable
     * fields add 0 when null, while fields checked in the constructor call hashCode directly.
     */
    public int hashCode() {
        int hashCode = this.packageName.hashCode() * 31;
        long versionCode = this.versionCode;
        long serverVersionCode = this.serverVersionCode;
        // Each long is folded to an int as v ^ (v >>> 32). For the default -1 both halves are all
        // ones, so the fold is 0 and the version code adds nothing.
        int result = (((((hashCode + ((int) (versionCode ^ (versionCode >>> 32)))) * 31) + ((int) (serverVersionCode ^ (serverVersionCode >>> 32)))) * 31) + (this.versionName == null ? 0 : this.versionName.hashCode())) * 31;
        result = (this.serverVersionName.hashCode() + result) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.appPrice == null ? 0 : this.appPrice.hashCode())) * 31;
        result = (result + (this.imageIconLocal == null ? 0 : this.imageIconLocal.hashCode())) * 31;
        result = (result + (this.dataIsComplete == null ? 0 : this.dataIsComplete.hashCode())) * 31;
        result = (this.ages.hashCode() + result) * 31;
        result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
        result = (this.priceType.hashCode() + result) * 31;
        result = (result + (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 31;
        result = (this.fileSize.hashCode() + result) * 31;
        result = (this.comments.hashCode() + result) * 31;
        result = (this.content.hashCode() + result) * 31;
        result = (this.developer.hashCode() + result) * 31;
        result = (this.download.hashCode() + result) * 31;
        result = (this.images.hashCode() + result) * 31;
        result = (result + (this.bookmark ? 1 : 0)) * 31;
        result = (this.bookmarks.hashCode() + result) * 31;
        result = (this.downloadCount.hashCode() + result) * 31;
        // rate and rateCount are folded in one statement, with rateCount added as a plain int.
        result = ((result + (this.rate == null ? 0 : this.rate.hashCode())) * 31 + this.rateCount) * 31;
        result = (Float.floatToIntBits(this.rateMean) + result) * 31;
        result = (this.category.hashCode() + result) * 31;
        result = (result + (this.media != null ? this.media.hashCode() : 0)) * 31;
        result = (this.rows.hashCode() + result) * 31;
        long createTime = this.createTime;
        // >>> binds tighter than ^, so this is the same fold as for the version codes. isInstalled
        // adds 1 or 0 last, with no further multiply.
        return (result + (int) (createTime >>> 32 ^ createTime)) * 31 + (this.isInstalled ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserAppEntity(packageName=");
        sb.append(this.packageName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", serverVersionCode=");
        sb.append(this.serverVersionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", serverVersionName=");
        sb.append(this.serverVersionName);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", appPrice=");
        sb.append(this.appPrice);
        sb.append(", imageIconLocal=");
        sb.append(this.imageIconLocal);
        sb.append(", dataIsComplete=");
        sb.append(this.dataIsComplete);
        sb.append(", ages=");
        sb.append(this.ages);
        sb.append(", price=");
        sb.append(this.price);
        // priceType is printed under the label price_type, unlike the other labels, which match
        // the field names.
        sb.append(", price_type=");
        sb.append(this.priceType);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", developer=");
        sb.append(this.developer);
        sb.append(", download=");
        sb.append(this.download);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", bookmark=");
        sb.append(this.bookmark);
        sb.append(", bookmarks=");
        sb.append(this.bookmarks);
        sb.append(", downloadCount=");
        sb.append(this.downloadCount);
        sb.append(", rate=");
        sb.append(this.rate);
        sb.append(", rateCount=");
        sb.append(this.rateCount);
        sb.append(", rateMean=");
        sb.append(this.rateMean);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", isInstalled=");
        sb.append(this.isInstalled);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The stored record as an AppDetail (same as getValue).
     */
    public final AppDetail<Object> toAppDetail() {
        return getValue();
    }

    public final String getAges() {
        return this.ages;
    }

    public final AppCategory getCategory() {
        return this.category;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final long getVersionCode() {
        return this.versionCode;
    }

    public final long getServerVersionCode() {
        return this.serverVersionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final String getServerVersionName() {
        return this.serverVersionName;
    }

    public final String getName() {
        return this.name;
    }

    public final Developer getDeveloper() {
        return this.developer;
    }

    public final boolean isInstalled() {
        return this.isInstalled;
    }

    public final boolean getBookmark() {
        return this.bookmark;
    }

    /**
     * Returns the stored list itself, so changes made by a caller alter this entity's equals and
     * hashCode results.
     */
    public final List<Bookmark> getBookmarks() {
        return this.bookmarks;
    }

    public final List<CommentModel> getComments() {
        return this.comments;
    }

    public final String getDownload() {
        return this.download;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final List<DynamicItemRows<Object>> getRows() {
        return this.rows;
    }

    public final Rate getRate() {
        return this.rate;
    }

    public final List<Media> getMedia() {
        return this.media;
    }

    public final String getFileSize() {
        return this.fileSize;
    }

    public final String getDownloadCount() {
        return this.downloadCount;
    }

    public final int getRateCount() {
        return this.rateCount;
    }

    public final HorizontalListAdapter.PriceType getPriceType() {
        return this.priceType;
    }

    public final float getRateMean() {
        return this.rateMean;
    }

    public final String getPrice() {
        return this.price;
    }

    /**
     * May return null, because dataIsComplete is a nullable Boolean.
     */
    public final Boolean getDataIsComplete() {
        return this.dataIsComplete;
    }

    public final String getImageIconLocal() {
        return this.imageIconLocal;
    }

    public final String getAppPrice() {
        return this.appPrice;
    }

    public final long getCreateTime() {
        return this.createTime;
    }
}
