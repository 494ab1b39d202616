/*
 * Keeps a local record of apps in an SQLite table `user_apps` and one update-info record in
 * `toop_market_info`, all through Room. Every public method is a Kotlin suspend entry point: it
 * wraps its SQL in a Callable and hands it to CoroutinesRoom.execute together with the caller's
 * Continuation. Reads rebuild each UserAppEntity from 30 columns, turning several text columns
 * back into objects and lists with the converter fields. The insert adapter writes those same 30
 * columns in the same order. All statements share one RoomDatabase. The version columns tie the
 * methods together: updateServerVersion raises serverVersionCode, getUpdatableApps returns rows
 * whose server code is above the local one, and updateInstalledApp moves the local versionCode
 * forward.
 */
package app.data.session;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norlerel.domain.model.AppCategory;
import com.norlerel.domain.model.Bookmark;
import com.norlerel.domain.model.CommentModel;
import com.norlerel.domain.model.Developer;
import com.norlerel.domain.model.DynamicItemRows;
import com.norlerel.domain.model.Media;
import com.norlerel.domain.model.Rate;

import data.model.NorleRelInfo;
import data.model.UserAppEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.home.HorizontalListAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import converter.AppCategoryConverter;
import converter.BookmarkListConverter;
import converter.CommentListConverter;
import converter.DeveloperConverter;
import converter.DynamicRowListConverter;
import converter.MediaListConverter;
import converter.RateConverter;
import converter.StringListConverter;

/**
 * Implements SessionStore for Room. Each method takes a Continuation and returns Object, the form
 * a Kotlin suspend function takes when called from Java: the Object is either the finished result
 * or a suspension marker. Read methods run without a transaction and write methods with one. So a
 * caller that needs both a read and a write done atomically must arrange that itself; no method
 * here combines them.
 */
public final class UserAppDao implements SessionStore {
    /**
     * The one database that every adapter, shared statement and pooled query here is bound to.
     * Each write method begins and ends its transaction on this object inside the same Callable,
     * so begin and end always run on the same worker thread.
     */
    public final RoomDatabase __db;
    /**
     * Compiles the `user_apps` INSERT OR REPLACE once and reuses it for each insertApp call. Its
     * bind method reads the converter fields through UserAppDao.this, so those fields must be set
     * before any insert runs; the constructor sets them first.
     */
    public final EntityInsertionAdapter<UserAppEntity> __insertionAdapterOfUserAppEntity;
    /**
     * The same pattern for the `toop_market_info` record. insertInfo is its only user.
     */
    public final EntityInsertionAdapter<NorleRelInfo> __insertionAdapterOfStoreInfo;
    /**
     * These four fields each wrap a fixed SQL text that is compiled when first acquired. Every
     * user pairs acquire() with release() in a finally block. A path that skipped release would
     * keep the statement marked as in use.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByPackage;
    public final SharedSQLiteStatement __preparedStmtOfUpdateInstalled;
    public final SharedSQLiteStatement __preparedStmtOfUpdateServerVersion;
    /**
     * Each converter turns a field into a string through its gson member when writing, and back
     * through fromStringToList or InlineStringTypeToObj when reading. A column's writer and
     * readers must use the same converter instance type, or text written by one will be parsed by
     * a different format.
     */
    public final CommentListConverter __commentListConverter;
    /**
     * The numbered names map to columns as follows: __typeConverter handles `developer`,
     * __typeConverter_1 handles `rate` and __typeConverter_2 handles `category`. Each reads back a
     * single object, not a list.
     */
    public final DeveloperConverter __typeConverter;
    public final StringListConverter __stringListConverter;
    public final BookmarkListConverter __bookmarkListConverter;
    public final RateConverter __typeConverter_1;
    public final AppCategoryConverter __typeConverter_2;
    public final MediaListConverter __mediaListConverter;
    public final DynamicRowListConverter __dynamicRowListConverter;
    
    /**
     * Only builds objects here. No SQL runs and no statement is compiled until the first acquire
     * or insert, so constructing the DAO costs no database access. Converters are created before
     * the adapters that use them.
     */
    public UserAppDao(final RoomDatabase __db) {
        this.__commentListConverter = new CommentListConverter();
        this.__typeConverter = new DeveloperConverter();
        this.__stringListConverter = new StringListConverter();
        this.__bookmarkListConverter = new BookmarkListConverter();
        this.__typeConverter_1 = new RateConverter();
        this.__typeConverter_2 = new AppCategoryConverter();
        this.__mediaListConverter = new MediaListConverter();
        this.__dynamicRowListConverter = new DynamicRowListConverter();
        this.__db = __db;
        new AtomicBoolean(false);
        // INSERT OR REPLACE: when a new row conflicts with an existing one on a uniqueness
        // constraint, SQLite deletes the old row and inserts the new one. So calling insertInfo
        // again with the same id overwrites the record instead of throwing a constraint error.
        this.__insertionAdapterOfStoreInfo = new EntityInsertionAdapter<NorleRelInfo>(__db) {
            @Override
            public String createQuery() {
                // The five placeholders are filled by position in bind. Their order must stay
                // aligned with this column list.
                return "INSERT OR REPLACE INTO `toop_market_info` (`id`,`hasForceUpdate`,`hasNormalUpdate`,`downloadLink`,`version`) VALUES (?,?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final NorleRelInfo storeInfo) {
                // getAppId fills the `id` column. That is the column getInfo reads back into the
                // first constructor argument of NorleRelInfo.
                supportSQLiteStatement.bindLong(1, (long)storeInfo.getAppId());
                supportSQLiteStatement.bindLong(2, (long)(storeInfo.getHasForceUpdate() ? 1 : 0));
                supportSQLiteStatement.bindLong(3, (long)(storeInfo.getHasNormalUpdate() ? 1 : 0));
                // downloadLink is the only nullable value in this row. A null link is stored as
                // SQL NULL, and getInfo restores it as null through its isNull check.
                if (storeInfo.getDownloadLink() == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, storeInfo.getDownloadLink());
                }
                supportSQLiteStatement.bindLong(5, (long)storeInfo.getVersion());
            }
        };
        // Builds the full `user_apps` row writer used by insertApp. Every call writes all 30
        // columns from the entity, so no earlier column value survives a replace.
        this.__insertionAdapterOfUserAppEntity = new EntityInsertionAdapter<UserAppEntity>(__db) {
            @Override
            public String createQuery() {
                // Thirty columns and thirty placeholders. Bind positions 1 to 30 follow this order
                // exactly. Adding a column means changing this list, bind, each reader's index
                // lookups, and each UserAppEntity constructor call, all in step.
                return "INSERT OR REPLACE INTO `user_apps` (`PackageName`,`versionCode`,`serverVersionCode`,`versionName`,`serverVersionName`,`name`,`appPrice`,`imageIcon`,`dataIsComplete`,`ages`,`price`,`price_type`,`icon`,`file_size`,`comments`,`content`,`developer`,`download`,`images`,`bookmark`,`bookmarks`,`download_count`,`rate`,`rate_count`,`rate_mean`,`category`,`medias`,`rows`,`create_time`,`isInstalled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final UserAppEntity userAppEntity) {
                if (userAppEntity.getPackageName() == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, userAppEntity.getPackageName());
                }
                // versionCode and serverVersionCode are written as raw longs. getUpdatableApps
                // compares these two columns directly, so both must use the same numbering scheme.
                supportSQLiteStatement.bindLong(2, userAppEntity.getVersionCode());
                supportSQLiteStatement.bindLong(3, userAppEntity.getServerVersionCode());
                if (userAppEntity.getVersionName() == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, userAppEntity.getVersionName());
                }
                if (userAppEntity.getServerVersionName() == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindString(5, userAppEntity.getServerVersionName());
                }
                if (userAppEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(6);
                }
                else {
                    supportSQLiteStatement.bindString(6, userAppEntity.getName());
                }
                if (userAppEntity.getAppPrice() == null) {
                    supportSQLiteStatement.bindNull(7);
                }
                else {
                    supportSQLiteStatement.bindString(7, userAppEntity.getAppPrice());
                }
                // The local icon value goes into the `imageIcon` column, and getIconUrl goes into
                // the separate `icon` column at position 13. updateInstalledApp rewrites only
                // `imageIcon` and leaves `icon` alone.
                if (userAppEntity.getImageIconLocal() == null) {
                    supportSQLiteStatement.bindNull(8);
                }
                else {
                    supportSQLiteStatement.bindString(8, userAppEntity.getImageIconLocal());
                }
                // Keeps three states. null becomes SQL NULL, true becomes 1 and false becomes 0.
                // The readers map NULL back to null rather than false, so the unknown state
                // survives a round trip.
                final Boolean dataIsComplete = userAppEntity.getDataIsComplete();
                Integer dataIsCompleteValue = null;
                if (dataIsComplete != null) {
                    dataIsCompleteValue = dataIsComplete ? 1 : 0;
                }
                if (dataIsCompleteValue == null) {
                    supportSQLiteStatement.bindNull(9);
                }
                else {
                    supportSQLiteStatement.bindLong(9, dataIsCompleteValue.intValue());
                }
                if (userAppEntity.getAges() == null) {
                    supportSQLiteStatement.bindNull(10);
                }
                else {
                    supportSQLiteStatement.bindString(10, userAppEntity.getAges());
                }
                if (userAppEntity.getPrice() == null) {
                    supportSQLiteStatement.bindNull(11);
                }
                else {
                    supportSQLiteStatement.bindString(11, userAppEntity.getPrice());
                }
                // Writes the price type as lowercase text. __PriceType_stringToEnum reverses the
                // mapping when reading, so the two switch statements must list the same spellings.
                // For example, inapp is stored as "inapp" and read back as inapp.
                final HorizontalListAdapter.PriceType priceType = userAppEntity.getPriceType();
                if (priceType == null) {
                    supportSQLiteStatement.bindNull(12);
                }
                else {
                    // The price type is stored under its enum constant name
                    String priceTypeName;
                    switch (priceType) {
                        case free: {
                            priceTypeName = "free";
                            break;
                        }
                        case price: {
                            priceTypeName = "price";
                            break;
                        }
                        case inapp: {
                            priceTypeName = "inapp";
                            break;
                        }
                        default: {
                            // Any enum constant other than the three above throws here, inside
                            // insertApp's transaction. The exception skips
                            // setTransactionSuccessful, so no partial row is committed.
                            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + priceType);
                        }
                    }
                    supportSQLiteStatement.bindString(12, priceTypeName);
                }
                if (userAppEntity.getIconUrl() == null) {
                    supportSQLiteStatement.bindNull(13);
                }
                else {
                    supportSQLiteStatement.bindString(13, userAppEntity.getIconUrl());
                }
                if (userAppEntity.getFileSize() == null) {
                    supportSQLiteStatement.bindNull(14);
                }
                else {
                    supportSQLiteStatement.bindString(14, userAppEntity.getFileSize());
                }
                // A null result from the converter is replaced with an empty string. So this
                // column never receives SQL NULL from insertApp, and on read fromStringToList is
                // handed "" for such a row.
                final String commentsValue = UserAppDao.this.__commentListConverter.gson.toJson(userAppEntity.getComments());
                String commentsJson;
                if ((commentsJson = commentsValue) == null) {
                    commentsJson = "";
                }
                supportSQLiteStatement.bindString(15, commentsJson);
                if (userAppEntity.getContent() == null) {
                    supportSQLiteStatement.bindNull(16);
                }
                else {
                    supportSQLiteStatement.bindString(16, userAppEntity.getContent());
                }
                // The developer object is serialized through __typeConverter and comes back
                // through its InlineStringTypeToObj on read. It uses the same empty-string
                // fallback as comments.
                final String developerValue = UserAppDao.this.__typeConverter.gson.toJson(userAppEntity.getDeveloper());
                String developerJson;
                if ((developerJson = developerValue) == null) {
                    developerJson = "";
                }
                supportSQLiteStatement.bindString(17, developerJson);
                if (userAppEntity.getDownload() == null) {
                    supportSQLiteStatement.bindNull(18);
                }
                else {
                    supportSQLiteStatement.bindString(18, userAppEntity.getDownload());
                }
                // The list of image strings uses the string-list converter. If the converter
                // returns null, "" is bound, the same as the other converted columns.
                final String imagesValue = UserAppDao.this.__stringListConverter.gson.toJson(userAppEntity.getImages());
                String imagesJson;
                if ((imagesJson = imagesValue) == null) {
                    imagesJson = "";
                }
                supportSQLiteStatement.bindString(19, imagesJson);
                // The single bookmark flag at position 20 is a plain boolean stored as 1 or 0. It
                // is separate from the serialized bookmark list at position 21.
                supportSQLiteStatement.bindLong(20, (long)(userAppEntity.getBookmark() ? 1 : 0));
                // The bookmark list uses its own converter. Readers decode it with the matching
                // fromStringToList.
                final String bookmarksValue = UserAppDao.this.__bookmarkListConverter.gson.toJson(userAppEntity.getBookmarks());
                String bookmarksJson;
                if ((bookmarksJson = bookmarksValue) == null) {
                    bookmarksJson = "";
                }
                supportSQLiteStatement.bindString(21, bookmarksJson);
                if (userAppEntity.getDownloadCount() == null) {
                    supportSQLiteStatement.bindNull(22);
                }
                else {
                    supportSQLiteStatement.bindString(22, userAppEntity.getDownloadCount());
                }
                // The rate object is stored as text through __typeConverter_1. The numeric count
                // and mean follow as their own columns at 24 and 25.
                final String rateValue = UserAppDao.this.__typeConverter_1.gson.toJson(userAppEntity.getRate());
                String rateJson;
                if ((rateJson = rateValue) == null) {
                    rateJson = "";
                }
                supportSQLiteStatement.bindString(23, rateJson);
                // rateCount widens from int to long. rateMean widens from float to double, and
                // that conversion is exact. Readers narrow it back with getFloat, so for example
                // 4.3f is stored as about 4.300000190734863 and is read back as 4.3f unchanged.
                supportSQLiteStatement.bindLong(24, (long)userAppEntity.getRateCount());
                supportSQLiteStatement.bindDouble(25, (double)userAppEntity.getRateMean());
                // The category object is stored through __typeConverter_2, with the same ""
                // fallback when conversion yields null.
                final String categoryValue = UserAppDao.this.__typeConverter_2.gson.toJson(userAppEntity.getCategory());
                String categoryJson;
                if ((categoryJson = categoryValue) == null) {
                    categoryJson = "";
                }
                supportSQLiteStatement.bindString(26, categoryJson);
                // The media list is stored in the `medias` column. The getter is named getMedia,
                // but the constructor in the readers receives it under the local name medias.
                final String mediasValue = UserAppDao.this.__mediaListConverter.gson.toJson(userAppEntity.getMedia());
                String mediasJson;
                if ((mediasJson = mediasValue) == null) {
                    mediasJson = "";
                }
                supportSQLiteStatement.bindString(27, mediasJson);
                // The dynamic rows list is written through its converter. On read it is decoded
                // into DynamicItemRows<Object> elements.
                final String rowsValue = UserAppDao.this.__dynamicRowListConverter.gson.toJson(userAppEntity.getRows());
                String rowsJson;
                if ((rowsJson = rowsValue) == null) {
                    rowsJson = "";
                }
                supportSQLiteStatement.bindString(28, rowsJson);
                // create_time is a raw long with no conversion. Its unit is whatever UserAppEntity
                // holds, and the readers return it unchanged.
                supportSQLiteStatement.bindLong(29, userAppEntity.getCreateTime());
                // isInstalled is stored as 1 or 0. getInstalledApps selects rows by
                // `isInstalled=1`, so an entity inserted with false is left out until
                // updateInstalledApp sets the flag.
                supportSQLiteStatement.bindLong(30, (long)(userAppEntity.isInstalled() ? 1 : 0));
            }
        };
        // Sets the server version and download text for rows matched by LIKE. In SQLite, LIKE
        // ignores ASCII case by default and treats `%` and `_` in the argument as wildcards. For
        // example, "com.a_b" also matches "com.aXb", so more than one row can change.
        this.__preparedStmtOfUpdateServerVersion = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE user_apps set serverVersionCode=? ,download=? WHERE PackageName LIKE ?";
            }
        };
        // Moves the local version forward, replaces imageIcon, and sets isInstalled to the
        // constant 1. This statement never clears the flag; only insertApp with a false flag, or a
        // delete, removes it. If the new versionCode reaches serverVersionCode, the row drops out
        // of getUpdatableApps.
        this.__preparedStmtOfUpdateInstalled = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE user_apps set versionCode=? ,imageIcon=?, isInstalled=1 WHERE PackageName LIKE ?";
            }
        };
        // Empties `user_apps` only. The `toop_market_info` record is not touched.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_apps";
            }
        };
        // Deletes every row whose PackageName matches the argument under LIKE rules, so wildcard
        // characters in the argument can remove several rows.
        this.__preparedStmtOfDeleteByPackage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_apps WHERE PackageName LIKE ?";
            }
        };
    }
    
    /**
     * Maps stored text back to PriceType through an exact, case-sensitive Java string switch.
     * "inapp" gives inapp, while "Inapp" throws. A null value returns null, which covers rows
     * whose price_type column holds NULL, because the callers pass cursor.getString without an
     * isNull check.
     */
    private HorizontalListAdapter.PriceType __PriceType_stringToEnum(final String s) {
        if (s == null) {
            return null;
        }
        switch (s) {
            case "price": {
                return HorizontalListAdapter.PriceType.price;
            }
            case "inapp": {
                return HorizontalListAdapter.PriceType.inapp;
            }
            case "free": {
                return HorizontalListAdapter.PriceType.free;
            }
            default: {
                // The exception propagates out of the query Callable. One bad price_type value
                // fails the whole list read, not just that row, and the finally blocks still close
                // the cursor and release the query.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + s);
            }
        }
    }
    
    @Override
    public Object getInstalledApps(final Continuation<? super List<UserAppEntity>> continuation) {
        final String sql = "SELECT* FROM user_apps where isInstalled=1";
        // Takes a query object from Room's pool with zero bind arguments. The finally block in
        // call() returns it to the pool once the cursor is done.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 0);
        // Created so that Room can tie the running read to the coroutine's cancellation.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        // The false argument means the read runs without a database transaction. The Callable runs
        // on Room's background executor, not on the caller's thread.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<UserAppEntity>>() {
            @Override
            public List<UserAppEntity> call() {
                // The cursor is opened inside call(), so it is created and closed on the same
                // worker thread. The try/finally guarantees it is closed even when a converter
                // throws.
                final Cursor cursor = DBUtil.query(UserAppDao.this.__db, roomQuery, false, null);
                try {
                    // Looks up each column index once by name before the loop, so the column order
                    // behind `SELECT*` does not matter. getColumnIndexOrThrow throws if the table
                    // lacks a named column, which fails the read before any row is mapped.
                    final int indexPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "PackageName");
                    final int indexVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
                    final int indexServerVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "serverVersionCode");
                    final int indexVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
                    final int indexServerVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "serverVersionName");
                    final int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int indexAppPrice = CursorUtil.getColumnIndexOrThrow(cursor, "appPrice");
                    final int indexImageIcon = CursorUtil.getColumnIndexOrThrow(cursor, "imageIcon");
                    final int indexDataIsComplete = CursorUtil.getColumnIndexOrThrow(cursor, "dataIsComplete");
                    final int indexAges = CursorUtil.getColumnIndexOrThrow(cursor, "ages");
                    final int indexPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    final int indexPriceType = CursorUtil.getColumnIndexOrThrow(cursor, "price_type");
                    final int indexIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    final int indexFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    final int indexComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    final int indexContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    final int indexDeveloper = CursorUtil.getColumnIndexOrThrow(cursor, "developer");
                    final int indexDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    final int indexImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    final int indexBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark");
                    final int indexBookmarks = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarks");
                    final int indexDownloadCount = CursorUtil.getColumnIndexOrThrow(cursor, "download_count");
                    final int indexRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    final int indexRateCount = CursorUtil.getColumnIndexOrThrow(cursor, "rate_count");
                    final int indexRateMean = CursorUtil.getColumnIndexOrThrow(cursor, "rate_mean");
                    final int indexCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    final int indexMedias = CursorUtil.getColumnIndexOrThrow(cursor, "medias");
                    final int indexRows = CursorUtil.getColumnIndexOrThrow(cursor, "rows");
                    final int indexCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
                    final int indexIsInstalled = CursorUtil.getColumnIndexOrThrow(cursor, "isInstalled");
                    // Sizes the list to the cursor's row count up front, so adding rows never
                    // reallocates it.
                    final ArrayList<UserAppEntity> list = new ArrayList<UserAppEntity>(cursor.getCount());
                    // moveToNext visits each row once. On an empty cursor the body never runs and
                    // the empty list is returned.
                    while (cursor.moveToNext()) {
                        String packageName;
                        // Checks isNull first so that SQL NULL becomes Java null explicitly
                        // instead of depending on what getString does with NULL. Every nullable
                        // text column below follows this pattern.
                        if (cursor.isNull(indexPackageName)) {
                            packageName = null;
                        }
                        else {
                            packageName = cursor.getString(indexPackageName);
                        }
                        // The two version codes are read with getLong and no null check. These
                        // columns are always written as longs by the insert adapter.
                        final long versionCode = cursor.getLong(indexVersionCode);
                        final long serverVersionCode = cursor.getLong(indexServerVersionCode);
                        String versionName;
                        if (cursor.isNull(indexVersionName)) {
                            versionName = null;
                        }
                        else {
                            versionName = cursor.getString(indexVersionName);
                        }
                        String serverVersionName;
                        if (cursor.isNull(indexServerVersionName)) {
                            serverVersionName = null;
                        }
                        else {
                            serverVersionName = cursor.getString(indexServerVersionName);
                        }
                        String name;
                        if (cursor.isNull(indexName)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(indexName);
                        }
                        String appPrice;
                        if (cursor.isNull(indexAppPrice)) {
                            appPrice = null;
                        }
                        else {
                            appPrice = cursor.getString(indexAppPrice);
                        }
                        String imageIcon;
                        if (cursor.isNull(indexImageIcon)) {
                            imageIcon = null;
                        }
                        else {
                            imageIcon = cursor.getString(indexImageIcon);
                        }
                        // Decodes in two steps. NULL gives null, 0 gives false, and any other
                        // integer, such as 1 or 2, gives true. This keeps the three-state value
                        // that bind stored.
                        Integer dataIsCompleteValue;
                        if (cursor.isNull(indexDataIsComplete)) {
                            dataIsCompleteValue = null;
                        }
                        else {
                            dataIsCompleteValue = cursor.getInt(indexDataIsComplete);
                        }
                        Boolean dataIsComplete;
                        if (dataIsCompleteValue == null) {
                            dataIsComplete = null;
                        }
                        else {
                            dataIsComplete = (dataIsCompleteValue != 0);
                        }
                        String ages;
                        if (cursor.isNull(indexAges)) {
                            ages = null;
                        }
                        else {
                            ages = cursor.getString(indexAges);
                        }
                        String price;
                        if (cursor.isNull(indexPrice)) {
                            price = null;
                        }
                        else {
                            price = cursor.getString(indexPrice);
                        }
                        // Delegates to __PriceType_stringToEnum, which treats a null string as a
                        // null PriceType and throws on unknown text.
                        final HorizontalListAdapter.PriceType priceType = UserAppDao.this.__PriceType_stringToEnum(cursor.getString(indexPriceType));
                        String icon;
                        if (cursor.isNull(indexIcon)) {
                            icon = null;
                        }
                        else {
                            icon = cursor.getString(indexIcon);
                        }
                        String fileSize;
                        if (cursor.isNull(indexFileSize)) {
                            fileSize = null;
                        }
                        else {
                            fileSize = cursor.getString(indexFileSize);
                        }
                        String commentsJson;
                        if (cursor.isNull(indexComments)) {
                            commentsJson = null;
                        }
                        else {
                            commentsJson = cursor.getString(indexComments);
                        }
                        // Rows written by insertApp never hold NULL here, because bind substitutes
                        // "". So the converter can receive "" as well as null, and must cope with
                        // both.
                        final List<CommentModel> comments = UserAppDao.this.__commentListConverter.fromStringToList(commentsJson);
                        String content;
                        if (cursor.isNull(indexContent)) {
                            content = null;
                        }
                        else {
                            content = cursor.getString(indexContent);
                        }
                        String developerJson;
                        if (cursor.isNull(indexDeveloper)) {
                            developerJson = null;
                        }
                        else {
                            developerJson = cursor.getString(indexDeveloper);
                        }
                        // Decodes the developer object with the same converter type that wrote it.
                        // An empty stored string is handed over unchanged.
                        final Developer developer = UserAppDao.this.__typeConverter.InlineStringTypeToObj(developerJson);
                        String download;
                        if (cursor.isNull(indexDownload)) {
                            download = null;
                        }
                        else {
                            download = cursor.getString(indexDownload);
                        }
                        String imagesJson;
                        if (cursor.isNull(indexImages)) {
                            imagesJson = null;
                        }
                        else {
                            imagesJson = cursor.getString(indexImages);
                        }
                        final List<String> images = UserAppDao.this.__stringListConverter.fromStringToList(imagesJson);
                        // The bookmark flag is not null-checked. Any non-zero integer reads as
                        // true.
                        final boolean bookmark = cursor.getInt(indexBookmark) != 0;
                        String bookmarksJson;
                        if (cursor.isNull(indexBookmarks)) {
                            bookmarksJson = null;
                        }
                        else {
                            bookmarksJson = cursor.getString(indexBookmarks);
                        }
                        final List<Bookmark> bookmarks = UserAppDao.this.__bookmarkListConverter.fromStringToList(bookmarksJson);
                        String downloadCount;
                        if (cursor.isNull(indexDownloadCount)) {
                            downloadCount = null;
                        }
                        else {
                            downloadCount = cursor.getString(indexDownloadCount);
                        }
                        String rateJson;
                        if (cursor.isNull(indexRate)) {
                            rateJson = null;
                        }
                        else {
                            rateJson = cursor.getString(indexRate);
                        }
                        // rate comes back through __typeConverter_1. The count and mean that
                        // follow are plain numeric columns.
                        final Rate rate = UserAppDao.this.__typeConverter_1.InlineStringTypeToObj(rateJson);
                        final int rateCount = cursor.getInt(indexRateCount);
                        // getFloat narrows the stored double back to float, which undoes the
                        // widening done in bind.
                        final float rateMean = cursor.getFloat(indexRateMean);
                        String categoryJson;
                        if (cursor.isNull(indexCategory)) {
                            categoryJson = null;
                        }
                        else {
                            categoryJson = cursor.getString(indexCategory);
                        }
                        final AppCategory category = UserAppDao.this.__typeConverter_2.InlineStringTypeToObj(categoryJson);
                        String mediasJson;
                        if (cursor.isNull(indexMedias)) {
                            mediasJson = null;
                        }
                        else {
                            mediasJson = cursor.getString(indexMedias);
                        }
                        final List<Media> medias = UserAppDao.this.__mediaListConverter.fromStringToList(mediasJson);
                        String rowsJson;
                        if (cursor.isNull(indexRows)) {
                            rowsJson = null;
                        }
                        else {
                            rowsJson = cursor.getString(indexRows);
                        }
                        final List<DynamicItemRows<Object>> rows = UserAppDao.this.__dynamicRowListConverter.fromStringToList(rowsJson);
                        final long createTime = cursor.getLong(indexCreateTime);
                        // The same `!= 0` rule as bookmark: 1 gives true and 0 gives false.
                        boolean isInstalled = false;
                        if (cursor.getInt(indexIsInstalled) != 0) {
                            isInstalled = true;
                        }
                        // The constructor arguments follow the column list order. Many are
                        // adjacent Strings, so swapping two would compile but store each value in
                        // the wrong field.
                        list.add(new UserAppEntity(packageName, versionCode, serverVersionCode, versionName, serverVersionName, name, appPrice, imageIcon, dataIsComplete, ages, price, priceType, icon, fileSize, comments, content, developer, download, images, bookmark, bookmarks, downloadCount, rate, rateCount, rateMean, category, medias, rows, createTime, isInstalled));
                    }
                    return list;
                }
                finally {
                    // The cursor is closed before the query is returned to the pool, so the pooled
                    // object is never reused while this cursor still depends on it.
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getAllApps(final Continuation<? super List<UserAppEntity>> continuation) {
        final String sql = "SELECT* FROM user_apps";
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 0);
        // The CancellationSignal is created inline here. It plays the same role as in
        // getInstalledApps.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<UserAppEntity>>() {
            @Override
            public List<UserAppEntity> call() {
                final Cursor cursor = DBUtil.query(UserAppDao.this.__db, roomQuery, false, null);
                try {
                    final int indexPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "PackageName");
                    final int indexVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
                    final int indexServerVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "serverVersionCode");
                    final int indexVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
                    final int indexServerVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "serverVersionName");
                    final int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int indexAppPrice = CursorUtil.getColumnIndexOrThrow(cursor, "appPrice");
                    final int indexImageIcon = CursorUtil.getColumnIndexOrThrow(cursor, "imageIcon");
                    final int indexDataIsComplete = CursorUtil.getColumnIndexOrThrow(cursor, "dataIsComplete");
                    final int indexAges = CursorUtil.getColumnIndexOrThrow(cursor, "ages");
                    final int indexPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    final int indexPriceType = CursorUtil.getColumnIndexOrThrow(cursor, "price_type");
                    final int indexIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    final int indexFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    final int indexComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    final int indexContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    final int indexDeveloper = CursorUtil.getColumnIndexOrThrow(cursor, "developer");
                    final int indexDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    final int indexImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    final int indexBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark");
                    final int indexBookmarks = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarks");
                    final int indexDownloadCount = CursorUtil.getColumnIndexOrThrow(cursor, "download_count");
                    final int indexRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    final int indexRateCount = CursorUtil.getColumnIndexOrThrow(cursor, "rate_count");
                    final int indexRateMean = CursorUtil.getColumnIndexOrThrow(cursor, "rate_mean");
                    final int indexCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    final int indexMedias = CursorUtil.getColumnIndexOrThrow(cursor, "medias");
                    final int indexRows = CursorUtil.getColumnIndexOrThrow(cursor, "rows");
                    final int indexCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
                    final int indexIsInstalled = CursorUtil.getColumnIndexOrThrow(cursor, "isInstalled");
                    // Capacity again equals the row count. An empty `user_apps` table yields an
                    // empty list rather than null.
                    final ArrayList<UserAppEntity> list = new ArrayList<UserAppEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String packageName;
                        if (cursor.isNull(indexPackageName)) {
                            packageName = null;
                        }
                        else {
                            packageName = cursor.getString(indexPackageName);
                        }
                        final long versionCode = cursor.getLong(indexVersionCode);
                        final long serverVersionCode = cursor.getLong(indexServerVersionCode);
                        String versionName;
                        if (cursor.isNull(indexVersionName)) {
                            versionName = null;
                        }
                        else {
                            versionName = cursor.getString(indexVersionName);
                        }
                        String serverVersionName;
                        if (cursor.isNull(indexServerVersionName)) {
                            serverVersionName = null;
                        }
                        else {
                            serverVersionName = cursor.getString(indexServerVersionName);
                        }
                        String name;
                        if (cursor.isNull(indexName)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(indexName);
                        }
                        String appPrice;
                        if (cursor.isNull(indexAppPrice)) {
                            appPrice = null;
                        }
                        else {
                            appPrice = cursor.getString(indexAppPrice);
                        }
                        String imageIcon;
                        if (cursor.isNull(indexImageIcon)) {
                            imageIcon = null;
                        }
                        else {
                            imageIcon = cursor.getString(indexImageIcon);
                        }
                        Integer dataIsCompleteValue;
                        if (cursor.isNull(indexDataIsComplete)) {
                            dataIsCompleteValue = null;
                        }
                        else {
                            dataIsCompleteValue = cursor.getInt(indexDataIsComplete);
                        }
                        Boolean dataIsComplete;
                        if (dataIsCompleteValue == null) {
                            dataIsComplete = null;
                        }
                        else {
                            dataIsComplete = (dataIsCompleteValue != 0);
                        }
                        String ages;
                        if (cursor.isNull(indexAges)) {
                            ages = null;
                        }
                        else {
                            ages = cursor.getString(indexAges);
                        }
                        String price;
                        if (cursor.isNull(indexPrice)) {
                            price = null;
                        }
                        else {
                            price = cursor.getString(indexPrice);
                        }
                        // As in every reader, an unrecognized price_type string throws and aborts
                        // the whole list.
                        final HorizontalListAdapter.PriceType priceType = UserAppDao.this.__PriceType_stringToEnum(cursor.getString(indexPriceType));
                        String icon;
                        if (cursor.isNull(indexIcon)) {
                            icon = null;
                        }
                        else {
                            icon = cursor.getString(indexIcon);
                        }
                        String fileSize;
                        if (cursor.isNull(indexFileSize)) {
                            fileSize = null;
                        }
                        else {
                            fileSize = cursor.getString(indexFileSize);
                        }
                        String commentsJson;
                        if (cursor.isNull(indexComments)) {
                            commentsJson = null;
                        }
                        else {
                            commentsJson = cursor.getString(indexComments);
                        }
                        final List<CommentModel> comments = UserAppDao.this.__commentListConverter.fromStringToList(commentsJson);
                        String content;
                        if (cursor.isNull(indexContent)) {
                            content = null;
                        }
                        else {
                            content = cursor.getString(indexContent);
                        }
                        String developerJson;
                        if (cursor.isNull(indexDeveloper)) {
                            developerJson = null;
                        }
                        else {
                            developerJson = cursor.getString(indexDeveloper);
                        }
                        final Developer developer = UserAppDao.this.__typeConverter.InlineStringTypeToObj(developerJson);
                        String download;
                        if (cursor.isNull(indexDownload)) {
                            download = null;
                        }
                        else {
                            download = cursor.getString(indexDownload);
                        }
                        String imagesJson;
                        if (cursor.isNull(indexImages)) {
                            imagesJson = null;
                        }
                        else {
                            imagesJson = cursor.getString(indexImages);
                        }
                        final List<String> images = UserAppDao.this.__stringListConverter.fromStringToList(imagesJson);
                        final boolean bookmark = cursor.getInt(indexBookmark) != 0;
                        String bookmarksJson;
                        if (cursor.isNull(indexBookmarks)) {
                            bookmarksJson = null;
                        }
                        else {
                            bookmarksJson = cursor.getString(indexBookmarks);
                        }
                        final List<Bookmark> bookmarks = UserAppDao.this.__bookmarkListConverter.fromStringToList(bookmarksJson);
                        String downloadCount;
                        if (cursor.isNull(indexDownloadCount)) {
                            downloadCount = null;
                        }
                        else {
                            downloadCount = cursor.getString(indexDownloadCount);
                        }
                        String rateJson;
                        if (cursor.isNull(indexRate)) {
                            rateJson = null;
                        }
                        else {
                            rateJson = cursor.getString(indexRate);
                        }
                        final Rate rate = UserAppDao.this.__typeConverter_1.InlineStringTypeToObj(rateJson);
                        final int rateCount = cursor.getInt(indexRateCount);
                        final float rateMean = cursor.getFloat(indexRateMean);
                        String categoryJson;
                        if (cursor.isNull(indexCategory)) {
                            categoryJson = null;
                        }
                        else {
                            categoryJson = cursor.getString(indexCategory);
                        }
                        final AppCategory category = UserAppDao.this.__typeConverter_2.InlineStringTypeToObj(categoryJson);
                        String mediasJson;
                        if (cursor.isNull(indexMedias)) {
                            mediasJson = null;
                        }
                        else {
                            mediasJson = cursor.getString(indexMedias);
                        }
                        final List<Media> medias = UserAppDao.this.__mediaListConverter.fromStringToList(mediasJson);
                        String rowsJson;
                        if (cursor.isNull(indexRows)) {
                            rowsJson = null;
                        }
                        else {
                            rowsJson = cursor.getString(indexRows);
                        }
                        final List<DynamicItemRows<Object>> rows = UserAppDao.this.__dynamicRowListConverter.fromStringToList(rowsJson);
                        final long createTime = cursor.getLong(indexCreateTime);
                        boolean isInstalled = false;
                        if (cursor.getInt(indexIsInstalled) != 0) {
                            isInstalled = true;
                        }
                        // Same argument order as insertApp's bind, which keeps a write followed by
                        // a read field-for-field equal.
                        list.add(new UserAppEntity(packageName, versionCode, serverVersionCode, versionName, serverVersionName, name, appPrice, imageIcon, dataIsComplete, ages, price, priceType, icon, fileSize, comments, content, developer, download, images, bookmark, bookmarks, downloadCount, rate, rateCount, rateMean, category, medias, rows, createTime, isInstalled));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getInfo(final Continuation<? super NorleRelInfo> continuation) {
        // There is no ORDER BY, so with several rows the result is whichever row SQLite returns
        // first. Repeated insertInfo calls with the same id replace that row rather than add
        // another.
        final String sql = "SELECT* FROM toop_market_info LIMIT 1";
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<NorleRelInfo>() {
            @Override
            public NorleRelInfo call() {
                final Cursor cursor = DBUtil.query(UserAppDao.this.__db, roomQuery, false, null);
                try {
                    // Index lookup happens before moveToFirst, so a table missing a column throws
                    // even when it is empty.
                    final int indexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int indexHasForceUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "hasForceUpdate");
                    final int indexHasNormalUpdate = CursorUtil.getColumnIndexOrThrow(cursor, "hasNormalUpdate");
                    final int indexDownloadLink = CursorUtil.getColumnIndexOrThrow(cursor, "downloadLink");
                    final int indexVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    NorleRelInfo storeInfo;
                    // moveToFirst returns false on an empty result. In that case the method
                    // returns null instead of throwing.
                    if (cursor.moveToFirst()) {
                        final int id = cursor.getInt(indexId);
                        final boolean hasForceUpdate = cursor.getInt(indexHasForceUpdate) != 0;
                        final boolean hasNormalUpdate = cursor.getInt(indexHasNormalUpdate) != 0;
                        String downloadLink;
                        if (cursor.isNull(indexDownloadLink)) {
                            downloadLink = null;
                        }
                        else {
                            downloadLink = cursor.getString(indexDownloadLink);
                        }
                        // version is read inline with getInt. It has no null check, matching bind,
                        // which always writes it as a number.
                        storeInfo = new NorleRelInfo(id, hasForceUpdate, hasNormalUpdate, downloadLink, cursor.getInt(indexVersion));
                    }
                    else {
                        storeInfo = null;
                    }
                    return storeInfo;
                }
                finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getUpdatableApps(final Continuation<? super List<UserAppEntity>> continuation) {
        // The extra spaces do not change the SQL. The comparison is numeric because both columns
        // are written as longs.
        final String sql = "SELECT* FROM  user_apps  WHERE  serverVersionCode >versionCode";
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<UserAppEntity>>() {
            @Override
            public List<UserAppEntity> call() {
                final Cursor cursor = DBUtil.query(UserAppDao.this.__db, roomQuery, false, null);
                try {
                    final int indexPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "PackageName");
                    final int indexVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
                    final int indexServerVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "serverVersionCode");
                    final int indexVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
                    final int indexServerVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "serverVersionName");
                    final int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int indexAppPrice = CursorUtil.getColumnIndexOrThrow(cursor, "appPrice");
                    final int indexImageIcon = CursorUtil.getColumnIndexOrThrow(cursor, "imageIcon");
                    final int indexDataIsComplete = CursorUtil.getColumnIndexOrThrow(cursor, "dataIsComplete");
                    final int indexAges = CursorUtil.getColumnIndexOrThrow(cursor, "ages");
                    final int indexPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    final int indexPriceType = CursorUtil.getColumnIndexOrThrow(cursor, "price_type");
                    final int indexIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    final int indexFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    final int indexComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    final int indexContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    final int indexDeveloper = CursorUtil.getColumnIndexOrThrow(cursor, "developer");
                    final int indexDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    final int indexImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    final int indexBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark");
                    final int indexBookmarks = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarks");
                    final int indexDownloadCount = CursorUtil.getColumnIndexOrThrow(cursor, "download_count");
                    final int indexRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    final int indexRateCount = CursorUtil.getColumnIndexOrThrow(cursor, "rate_count");
                    final int indexRateMean = CursorUtil.getColumnIndexOrThrow(cursor, "rate_mean");
                    final int indexCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    final int indexMedias = CursorUtil.getColumnIndexOrThrow(cursor, "medias");
                    final int indexRows = CursorUtil.getColumnIndexOrThrow(cursor, "rows");
                    final int indexCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
                    final int indexIsInstalled = CursorUtil.getColumnIndexOrThrow(cursor, "isInstalled");
                    final ArrayList<UserAppEntity> list = new ArrayList<UserAppEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String packageName;
                        if (cursor.isNull(indexPackageName)) {
                            packageName = null;
                        }
                        else {
                            packageName = cursor.getString(indexPackageName);
                        }
                        final long versionCode = cursor.getLong(indexVersionCode);
                        final long serverVersionCode = cursor.getLong(indexServerVersionCode);
                        String versionName;
                        if (cursor.isNull(indexVersionName)) {
                            versionName = null;
                        }
                        else {
                            versionName = cursor.getString(indexVersionName);
                        }
                        String serverVersionName;
                        if (cursor.isNull(indexServerVersionName)) {
                            serverVersionName = null;
                        }
                        else {
                            serverVersionName = cursor.getString(indexServerVersionName);
                        }
                        String name;
                        if (cursor.isNull(indexName)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(indexName);
                        }
                        String appPrice;
                        if (cursor.isNull(indexAppPrice)) {
                            appPrice = null;
                        }
                        else {
                            appPrice = cursor.getString(indexAppPrice);
                        }
                        String imageIcon;
                        if (cursor.isNull(indexImageIcon)) {
                            imageIcon = null;
                        }
                        else {
                            imageIcon = cursor.getString(indexImageIcon);
                        }
                        Integer dataIsCompleteValue;
                        if (cursor.isNull(indexDataIsComplete)) {
                            dataIsCompleteValue = null;
                        }
                        else {
                            dataIsCompleteValue = cursor.getInt(indexDataIsComplete);
                        }
                        Boolean dataIsComplete;
                        if (dataIsCompleteValue == null) {
                            dataIsComplete = null;
                        }
                        else {
                            dataIsComplete = (dataIsCompleteValue != 0);
                        }
                        String ages;
                        if (cursor.isNull(indexAges)) {
                            ages = null;
                        }
                        else {
                            ages = cursor.getString(indexAges);
                        }
                        String price;
                        if (cursor.isNull(indexPrice)) {
                            price = null;
                        }
                        else {
                            price = cursor.getString(indexPrice);
                        }
                        final HorizontalListAdapter.PriceType priceType = UserAppDao.this.__PriceType_stringToEnum(cursor.getString(indexPriceType));
                        String icon;
                        if (cursor.isNull(indexIcon)) {
                            icon = null;
                        }
                        else {
                            icon = cursor.getString(indexIcon);
                        }
                        String fileSize;
                        if (cursor.isNull(indexFileSize)) {
                            fileSize = null;
                        }
                        else {
                            fileSize = cursor.getString(indexFileSize);
                        }
                        String commentsJson;
                        if (cursor.isNull(indexComments)) {
                            commentsJson = null;
                        }
                        else {
                            commentsJson = cursor.getString(indexComments);
                        }
                        final List<CommentModel> comments = UserAppDao.this.__commentListConverter.fromStringToList(commentsJson);
                        String content;
                        if (cursor.isNull(indexContent)) {
                            content = null;
                        }
                        else {
                            content = cursor.getString(indexContent);
                        }
                        String developerJson;
                        if (cursor.isNull(indexDeveloper)) {
                            developerJson = null;
                        }
                        else {
                            developerJson = cursor.getString(indexDeveloper);
                        }
                        final Developer developer = UserAppDao.this.__typeConverter.InlineStringTypeToObj(developerJson);
                        String download;
                        if (cursor.isNull(indexDownload)) {
                            download = null;
                        }
                        else {
                            download = cursor.getString(indexDownload);
                        }
                        String imagesJson;
                        if (cursor.isNull(indexImages)) {
                            imagesJson = null;
                        }
                        else {
                            imagesJson = cursor.getString(indexImages);
                        }
                        final List<String> images = UserAppDao.this.__stringListConverter.fromStringToList(imagesJson);
                        final boolean bookmark = cursor.getInt(indexBookmark) != 0;
                        String bookmarksJson;
                        if (cursor.isNull(indexBookmarks)) {
                            bookmarksJson = null;
                        }
                        else {
                            bookmarksJson = cursor.getString(indexBookmarks);
                        }
                        final List<Bookmark> bookmarks = UserAppDao.this.__bookmarkListConverter.fromStringToList(bookmarksJson);
                        String downloadCount;
                        if (cursor.isNull(indexDownloadCount)) {
                            downloadCount = null;
                        }
                        else {
                            downloadCount = cursor.getString(indexDownloadCount);
                        }
                        String rateJson;
                        if (cursor.isNull(indexRate)) {
                            rateJson = null;
                        }
                        else {
                            rateJson = cursor.getString(indexRate);
                        }
                        final Rate rate = UserAppDao.this.__typeConverter_1.InlineStringTypeToObj(rateJson);
                        final int rateCount = cursor.getInt(indexRateCount);
                        final float rateMean = cursor.getFloat(indexRateMean);
                        String categoryJson;
                        if (cursor.isNull(indexCategory)) {
                            categoryJson = null;
                        }
                        else {
                            categoryJson = cursor.getString(indexCategory);
                        }
                        final AppCategory category = UserAppDao.this.__typeConverter_2.InlineStringTypeToObj(categoryJson);
                        String mediasJson;
                        if (cursor.isNull(indexMedias)) {
                            mediasJson = null;
                        }
                        else {
                            mediasJson = cursor.getString(indexMedias);
                        }
                        final List<Media> medias = UserAppDao.this.__mediaListConverter.fromStringToList(mediasJson);
                        String rowsJson;
                        if (cursor.isNull(indexRows)) {
                            rowsJson = null;
                        }
                        else {
                            rowsJson = cursor.getString(indexRows);
                        }
                        final List<DynamicItemRows<Object>> rows = UserAppDao.this.__dynamicRowListConverter.fromStringToList(rowsJson);
                        final long createTime = cursor.getLong(indexCreateTime);
                        boolean isInstalled = false;
                        if (cursor.getInt(indexIsInstalled) != 0) {
                            isInstalled = true;
                        }
                        list.add(new UserAppEntity(packageName, versionCode, serverVersionCode, versionName, serverVersionName, name, appPrice, imageIcon, dataIsComplete, ages, price, priceType, icon, fileSize, comments, content, developer, download, images, bookmark, bookmarks, downloadCount, rate, rateCount, rateMean, category, medias, rows, createTime, isInstalled));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object getAppByPackageName(final String packageName, final Continuation<? super UserAppEntity> continuation) {
        final String sql = "SELECT* FROM user_apps WHERE PackageName LIKE ?  LIMIT 1";
        // One bind argument. It is bound here, on the caller's thread, before the Callable runs,
        // so the pooled query carries the value into call().
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire(sql, 1);
        if (packageName == null) {
            roomQuery.bindNull(1);
        }
        else {
            roomQuery.bindString(1, packageName);
        }
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<UserAppEntity>() {
            @Override
            public UserAppEntity call() {
                final Cursor cursor = DBUtil.query(UserAppDao.this.__db, roomQuery, false, null);
                try {
                    final int indexPackageName = CursorUtil.getColumnIndexOrThrow(cursor, "PackageName");
                    final int indexVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "versionCode");
                    final int indexServerVersionCode = CursorUtil.getColumnIndexOrThrow(cursor, "serverVersionCode");
                    final int indexVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "versionName");
                    final int indexServerVersionName = CursorUtil.getColumnIndexOrThrow(cursor, "serverVersionName");
                    final int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int indexAppPrice = CursorUtil.getColumnIndexOrThrow(cursor, "appPrice");
                    final int indexImageIcon = CursorUtil.getColumnIndexOrThrow(cursor, "imageIcon");
                    final int indexDataIsComplete = CursorUtil.getColumnIndexOrThrow(cursor, "dataIsComplete");
                    final int indexAges = CursorUtil.getColumnIndexOrThrow(cursor, "ages");
                    final int indexPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    final int indexPriceType = CursorUtil.getColumnIndexOrThrow(cursor, "price_type");
                    final int indexIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    final int indexFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
                    final int indexComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    final int indexContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    final int indexDeveloper = CursorUtil.getColumnIndexOrThrow(cursor, "developer");
                    final int indexDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
                    final int indexImages = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    final int indexBookmark = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark");
                    final int indexBookmarks = CursorUtil.getColumnIndexOrThrow(cursor, "bookmarks");
                    final int indexDownloadCount = CursorUtil.getColumnIndexOrThrow(cursor, "download_count");
                    final int indexRate = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    final int indexRateCount = CursorUtil.getColumnIndexOrThrow(cursor, "rate_count");
                    final int indexRateMean = CursorUtil.getColumnIndexOrThrow(cursor, "rate_mean");
                    final int indexCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    final int indexMedias = CursorUtil.getColumnIndexOrThrow(cursor, "medias");
                    final int indexRows = CursorUtil.getColumnIndexOrThrow(cursor, "rows");
                    final int indexCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
                    final int indexIsInstalled = CursorUtil.getColumnIndexOrThrow(cursor, "isInstalled");
                    UserAppEntity userAppEntity;
                    // Only the first matching row is mapped, because LIMIT 1 leaves at most one.
                    // An empty result skips straight to the null branch.
                    if (cursor.moveToFirst()) {
                        // Holds the stored spelling of the package name. Because LIKE ignores
                        // ASCII case, this can differ in case from the argument.
                        String appPackageName;
                        if (cursor.isNull(indexPackageName)) {
                            appPackageName = null;
                        }
                        else {
                            appPackageName = cursor.getString(indexPackageName);
                        }
                        final long versionCode = cursor.getLong(indexVersionCode);
                        final long serverVersionCode = cursor.getLong(indexServerVersionCode);
                        String versionName;
                        if (cursor.isNull(indexVersionName)) {
                            versionName = null;
                        }
                        else {
                            versionName = cursor.getString(indexVersionName);
                        }
                        String serverVersionName;
                        if (cursor.isNull(indexServerVersionName)) {
                            serverVersionName = null;
                        }
                        else {
                            serverVersionName = cursor.getString(indexServerVersionName);
                        }
                        String name;
                        if (cursor.isNull(indexName)) {
                            name = null;
                        }
                        else {
                            name = cursor.getString(indexName);
                        }
                        String appPrice;
                        if (cursor.isNull(indexAppPrice)) {
                            appPrice = null;
                        }
                        else {
                            appPrice = cursor.getString(indexAppPrice);
                        }
                        String imageIcon;
                        if (cursor.isNull(indexImageIcon)) {
                            imageIcon = null;
                        }
                        else {
                            imageIcon = cursor.getString(indexImageIcon);
                        }
                        // Uses the same three-state decoding as the list readers, written as a
                        // ternary: NULL gives null, 0 gives false, anything else gives true.
                        final Integer dataIsCompleteValue = cursor.isNull(indexDataIsComplete) ? null : cursor.getInt(indexDataIsComplete);
                        Boolean dataIsComplete;
                        if (dataIsCompleteValue == null) {
                            dataIsComplete = null;
                        }
                        else {
                            dataIsComplete = (dataIsCompleteValue != 0);
                        }
                        String ages;
                        if (cursor.isNull(indexAges)) {
                            ages = null;
                        }
                        else {
                            ages = cursor.getString(indexAges);
                        }
                        String price;
                        if (cursor.isNull(indexPrice)) {
                            price = null;
                        }
                        else {
                            price = cursor.getString(indexPrice);
                        }
                        final HorizontalListAdapter.PriceType priceType = UserAppDao.this.__PriceType_stringToEnum(cursor.getString(indexPriceType));
                        String icon;
                        if (cursor.isNull(indexIcon)) {
                            icon = null;
                        }
                        else {
                            icon = cursor.getString(indexIcon);
                        }
                        String fileSize;
                        if (cursor.isNull(indexFileSize)) {
                            fileSize = null;
                        }
                        else {
                            fileSize = cursor.getString(indexFileSize);
                        }
                        // NULL becomes null before conversion, as in the list readers. The
                        // converter itself decides what null or "" turn into.
                        final String commentsJson = cursor.isNull(indexComments) ? null : cursor.getString(indexComments);
                        final List<CommentModel> comments = UserAppDao.this.__commentListConverter.fromStringToList(commentsJson);
                        String content;
                        if (cursor.isNull(indexContent)) {
                            content = null;
                        }
                        else {
                            content = cursor.getString(indexContent);
                        }
                        final String developerJson = cursor.isNull(indexDeveloper) ? null : cursor.getString(indexDeveloper);
                        final Developer developer = UserAppDao.this.__typeConverter.InlineStringTypeToObj(developerJson);
                        String download;
                        if (cursor.isNull(indexDownload)) {
                            download = null;
                        }
                        else {
                            download = cursor.getString(indexDownload);
                        }
                        final String imagesJson = cursor.isNull(indexImages) ? null : cursor.getString(indexImages);
                        final List<String> images = UserAppDao.this.__stringListConverter.fromStringToList(imagesJson);
                        final boolean bookmark = cursor.getInt(indexBookmark) != 0;
                        final String bookmarksJson = cursor.isNull(indexBookmarks) ? null : cursor.getString(indexBookmarks);
                        final List<Bookmark> bookmarks = UserAppDao.this.__bookmarkListConverter.fromStringToList(bookmarksJson);
                        String downloadCount;
                        if (cursor.isNull(indexDownloadCount)) {
                            downloadCount = null;
                        }
                        else {
                            downloadCount = cursor.getString(indexDownloadCount);
                        }
                        final String rateJson = cursor.isNull(indexRate) ? null : cursor.getString(indexRate);
                        final Rate rate = UserAppDao.this.__typeConverter_1.InlineStringTypeToObj(rateJson);
                        final int rateCount = cursor.getInt(indexRateCount);
                        final float rateMean = cursor.getFloat(indexRateMean);
                        final String categoryJson = cursor.isNull(indexCategory) ? null : cursor.getString(indexCategory);
                        final AppCategory category = UserAppDao.this.__typeConverter_2.InlineStringTypeToObj(categoryJson);
                        final String mediasJson = cursor.isNull(indexMedias) ? null : cursor.getString(indexMedias);
                        final List<Media> medias = UserAppDao.this.__mediaListConverter.fromStringToList(mediasJson);
                        final String rowsJson = cursor.isNull(indexRows) ? null : cursor.getString(indexRows);
                        final List<DynamicItemRows<Object>> rows = UserAppDao.this.__dynamicRowListConverter.fromStringToList(rowsJson);
                        final long createTime = cursor.getLong(indexCreateTime);
                        // Any non-zero integer counts as installed.
                        final boolean isInstalled = cursor.getInt(indexIsInstalled) != 0;
                        userAppEntity = new UserAppEntity(appPackageName, versionCode, serverVersionCode, versionName, serverVersionName, name, appPrice, imageIcon, dataIsComplete, ages, price, priceType, icon, fileSize, comments, content, developer, download, images, bookmark, bookmarks, downloadCount, rate, rateCount, rateMean, category, medias, rows, createTime, isInstalled);
                    }
                    else {
                        userAppEntity = null;
                    }
                    return userAppEntity;
                }
                finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object deleteAllApps(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquires the shared DELETE statement. The finally block below releases it
                // whether or not the delete succeeds.
                final SupportSQLiteStatement statement = UserAppDao.this.__preparedStmtOfDeleteAll.acquire();
                UserAppDao.this.__db.beginTransaction();
                Object result;
                try {
                    // setTransactionSuccessful is reached only if executeUpdateDelete returns
                    // normally. On an exception, endTransaction rolls the delete back. The
                    // affected-row count is not used.
                    statement.executeUpdateDelete();
                    UserAppDao.this.__db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                }
                finally {
                    UserAppDao.this.__db.endTransaction();
                    UserAppDao.this.__preparedStmtOfDeleteAll.release(statement);
                }
                // result is always Unit.INSTANCE when this line runs, because an exception would
                // have left the method earlier.
                return (Unit)result;
            }
        }, continuation);
    }
    
    @Override
    public Object updateInstalledApp(final String packageName, final long versionCode, final String imageIcon, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement statement = UserAppDao.this.__preparedStmtOfUpdateInstalled.acquire();
                // Binding touches only the statement object, so it is safe to do before the
                // transaction begins. Each call rebinds all three positions, so no value from an
                // earlier call carries over.
                statement.bindLong(1, versionCode);
                if (imageIcon == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, imageIcon);
                }
                if (packageName == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, packageName);
                }
                // The update is committed only if it finishes without throwing. The statement is
                // released in finally after the transaction ends.
                UserAppDao.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    UserAppDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    UserAppDao.this.__db.endTransaction();
                    UserAppDao.this.__preparedStmtOfUpdateInstalled.release(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object updateServerVersion(final String packageName, final long serverVersionCode, final String download, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement statement = UserAppDao.this.__preparedStmtOfUpdateServerVersion.acquire();
                // Positions 1, 2 and 3 are serverVersionCode, download and packageName, matching
                // the SQL placeholders.
                statement.bindLong(1, serverVersionCode);
                if (download == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, download);
                }
                if (packageName == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, packageName);
                }
                UserAppDao.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    UserAppDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    UserAppDao.this.__db.endTransaction();
                    UserAppDao.this.__preparedStmtOfUpdateServerVersion.release(statement);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object insertInfo(final NorleRelInfo storeInfo, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                UserAppDao.this.__db.beginTransaction();
                try {
                    UserAppDao.this.__insertionAdapterOfStoreInfo.insert(storeInfo);
                    UserAppDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    UserAppDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object insertApp(final UserAppEntity userAppEntity, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                UserAppDao.this.__db.beginTransaction();
                try {
                    // If bind throws, for example on an unknown PriceType, the exception skips
                    // setTransactionSuccessful and endTransaction rolls back, so no partial row
                    // remains.
                    UserAppDao.this.__insertionAdapterOfUserAppEntity.insert(userAppEntity);
                    UserAppDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    UserAppDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
    
    @Override
    public Object deleteAppByPackageName(final String packageName, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement statement = UserAppDao.this.__preparedStmtOfDeleteByPackage.acquire();
                if (packageName == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, packageName);
                }
                UserAppDao.this.__db.beginTransaction();
                Object result;
                try {
                    // As in the other writes, the delete commits only if executeUpdateDelete
                    // returns normally. The number of deleted rows is not reported to the caller.
                    statement.executeUpdateDelete();
                    UserAppDao.this.__db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                }
                finally {
                    UserAppDao.this.__db.endTransaction();
                    UserAppDao.this.__preparedStmtOfDeleteByPackage.release(statement);
                }
                return (Unit)result;
            }
        }, continuation);
    }
}
