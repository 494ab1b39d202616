/*
 * Builds Room's open helper, invalidation tracker and DAO for the database. On first creation the
 * delegate creates both tables and writes the identity hash row, and on every open it hands the
 * database to the invalidation tracker. clearAllTables empties both tables in one transaction,
 * then checkpoints and vacuums the file. dao() creates one UserAppDao lazily and shares it across
 * threads.
 */
package com.norlerel.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.session.SessionStore;
import app.data.session.UserAppDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of ToopDatabase in the form Room generates it (Room.databaseBuilder loads
 * ToopDatabase_Impl by name): schema version 1 with the user_apps and toop_market_info tables,
 * and UserAppDao as the DAO.
 */
public final class ToopDatabase_Impl extends ToopDatabase {
    /**
     * Cached DAO, declared volatile so that a thread taking the unlocked fast path in dao() sees
     * an instance another thread has fully built.
     */
    private volatile SessionStore _sessionStore;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Delegate(1) is the schema version. The two hash arguments are what RoomOpenHelper
        // compares with the row kept in room_master_table.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // PackageName is the primary key, so there is at most one row per package. List
                // and object fields are kept as TEXT columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_apps` (`PackageName` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `serverVersionCode` INTEGER NOT NULL, `versionName` TEXT, `serverVersionName` TEXT, `name` TEXT, `appPrice` TEXT, `imageIcon` TEXT, `dataIsComplete` INTEGER, `ages` TEXT, `price` TEXT, `price_type` TEXT, `icon` TEXT, `file_size` TEXT, `comments` TEXT, `content` TEXT, `developer` TEXT, `download` TEXT, `images` TEXT, `bookmark` INTEGER NOT NULL, `bookmarks` TEXT, `download_count` TEXT, `rate` TEXT, `rate_count` INTEGER NOT NULL, `rate_mean` REAL NOT NULL, `category` TEXT, `medias` TEXT, `rows` TEXT, `create_time` INTEGER NOT NULL, `isInstalled` INTEGER NOT NULL, PRIMARY KEY(`PackageName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `toop_market_info` (`id` INTEGER NOT NULL, `hasForceUpdate` INTEGER NOT NULL, `hasNormalUpdate` INTEGER NOT NULL, `downloadLink` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // This is Room's own bookkeeping table. Its single row, with id 42, holds the
                // identity hash that is checked on later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3f1c0d2a9e84f6c8d7e5a4b3c2d1e0f')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Room calls this when it falls back to a destructive migration, before
                // createAllTables runs again.
                db.execSQL("DROP TABLE IF EXISTS `user_apps`");
                db.execSQL("DROP TABLE IF EXISTS `toop_market_info`");
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The tracker can only observe tables once it has the open database, so this runs
                // on every open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b3f1c0d2a9e84f6c8d7e5a4b3c2d1e0f", "b3f1c0d2a9e84f6c8d7e5a4b3c2d1e0f");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no renamed tables and no views, so only these two tables
        // are watched.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "user_apps", "toop_market_info");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure leaves both tables as they were.
            super.beginTransaction();
            db.execSQL("DELETE FROM `user_apps`");
            db.execSQL("DELETE FROM `toop_market_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint folds the deletes into the main file before VACUUM shrinks
            // it. VACUUM is skipped inside an outer transaction, where SQLite rejects it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> result = new HashMap<Class<?>, List<Class<?>>>();
        // SessionStore needs no type converters supplied at build time.
        result.put(SessionStore.class, new ArrayList<Class<?>>());
        return result;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public SessionStore dao() {
        // This is double-checked locking: the lock is taken only until the first UserAppDao
        // exists.
        if (_sessionStore != null) {
            return _sessionStore;
        }
        synchronized (this) {
            if (_sessionStore == null) {
                _sessionStore = new UserAppDao(this);
            }
            return _sessionStore;
        }
    }
}
