/*
 * Immutable bundle of database-opening settings plus one decision, requiresMigration. The
 * constructor copies the factory, context, name, migrations, journal mode, executors and two
 * flags. It fixes mainThreadQueriesAllowed to false and typeConverters and autoMigrationSpecs to
 * empty lists.
 */
package app.dispatch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import migration.MigrationSpec;
import sqlite.OpenHelper;

public class DatabaseConfiguration {
    public final OpenHelper.Factory openHelperFactory;
    public final Context context;
    public final String name;
    public final DatabaseBase.MigrationContainer migrationContainer;
    public final List<DatabaseBase.Migration> migrations;
    public final boolean requireMigration;
    public final DatabaseBase.JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean mainThreadQueriesAllowed;
    public final boolean multiInstanceInvalidation;
    public final boolean allowDestructiveMigration;
    public final List<Object> typeConverters;
    public final List<MigrationSpec> autoMigrationSpecs;

    @SuppressLint({"LambdaLast"})
    public DatabaseConfiguration(Context context, String name, OpenHelper.Factory sqliteOpenHelperFactory, DatabaseBase.MigrationContainer migrationContainer, List<DatabaseBase.Migration> migrations, boolean migrationNotRequiredFrom, DatabaseBase.JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor, Intent role, boolean multiInstanceInvalidation, boolean allowDestructiveMigrationOnDowngrade, Set set, String s, File databaseFile, Callable callable2, List list, List list2) {
        this.openHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.migrations = migrations;
        // requireMigration holds the migrationNotRequiredFrom argument exactly as passed, and
        // requiresMigration returns it in every case except a permitted destructive downgrade.
        this.requireMigration = migrationNotRequiredFrom;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.mainThreadQueriesAllowed = false;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.allowDestructiveMigration = allowDestructiveMigrationOnDowngrade;
        // Collections.emptyList() is immutable, so adding converters or specs through these fields
        // throws UnsupportedOperationException.
        this.typeConverters = Collections.emptyList();
        this.autoMigrationSpecs = Collections.emptyList();
    }

    /**
     * A downgrade with allowDestructiveMigration set returns false, and everything else returns
     * requireMigration. For example, version 5 to 4 with destructive migration allowed gives
     * false, while 4 to 5 returns requireMigration whatever the destructive flag is.
     */
    public boolean requiresMigration(int version, int newVersion) {
        boolean z;
        z = true;
        if (version > newVersion && this.allowDestructiveMigration) {
            return false;
        }
        return this.requireMigration ? z : false;
    }
}
