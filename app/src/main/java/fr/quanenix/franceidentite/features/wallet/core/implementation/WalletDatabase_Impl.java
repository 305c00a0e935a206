/*
 * Defines and manages a single-table SQLite store of wallet documents through Room, at schema
 * version 1. Room's open helper calls the delegate to create the Document table and its unique
 * index, record an identity hash, and check the live schema on open. The class also lazily builds
 * one shared WalletDao_Impl, tracks changes to Document for observers, and can wipe and compact
 * the store.
 */
package fr.quanenix.franceidentite.features.wallet.core.implementation;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WalletDatabase_Impl extends WalletDatabase {
    /**
     * Holds the lazily built DAO. It is written only inside documents() while holding the lock on
     * this database.
     */
    public volatile WalletDao_Impl _walletDatabase;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The first hash must equal the identity hash that createAllTables writes into
        // room_master_table for classId 0. Room compares the two on open, so a schema edit must
        // update both together.
        // The open helper's delegate holds the wallet branch of the merged WalletDatabase_Impl$1.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // AUTOINCREMENT means a deleted id is never handed out again. For example, with
                // ids 1 to 3 stored and 3 deleted, the next insert gets id 4.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `raw` TEXT NOT NULL, `data` TEXT NOT NULL)");
                // The unique index means two documents with the same raw text cannot both be
                // stored.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Document_raw` ON `Document` (`raw`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string as the first hash passed to
                // RoomOpenHelper below, so the two match on open.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9781bb6b2ac0a39db1e2fca6980a70b7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Document`");
                // Only Document is dropped before the callbacks hear of the destructive migration,
                // because it is the only entity table. room_master_table is left in place.
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onDestructiveMigration(supportSQLiteDatabase);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onCreate(supportSQLiteDatabase);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored before the tracker is set up and before user callbacks
                // run, so both work against the opened database.
                mDatabase = supportSQLiteDatabase;
                internalInitInvalidationTracker(supportSQLiteDatabase);
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onOpen(supportSQLiteDatabase);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs before any migration step so that leftover full-text sync triggers do not
                // fire while tables change.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(4);
                // In Room's Column, the fourth argument is the position in the primary key. It is
                // 1 for id and 0 for every other column, matching the single-column key in
                // createAllTables.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("raw", new TableInfo.Column("raw", "TEXT", true, 0, null, 1));
                hashMap.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.Index> indices = new HashSet<>(1);
                indices.add(new TableInfo.Index("index_Document_raw", true, Arrays.asList("raw"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("Document", hashMap, new HashSet<>(0), indices);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "Document");
                // TableInfo equality compares columns, foreign keys and indices. A missing unique
                // index on raw, or a nullable column, makes the validation fail, and Room then
                // refuses to open the database.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "Document(fr.quanenix.franceidentite.features.wallet.core.implementation.WalletDatabase.Document).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9781bb6b2ac0a39db1e2fca6980a70b7", "c1b583cf39bd3544bcca6aa8e5184479");
        // The RoomOpenHelper is passed as the SQLite callback, so the create, upgrade and open
        // events of the file named in the configuration reach the delegate above.
        return databaseConfiguration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Only the Document table is tracked. A new table must be listed here, or its observers
        // will not be notified of changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Document");
    }

    @Override
    public final WalletDao_Impl documents() {
        WalletDao_Impl dispatcher;
        // Double-checked locking. The volatile field means other threads see the instance only
        // once it is fully set up. The second null check inside the lock stops two threads from
        // each building one.
        if (this._walletDatabase != null) {
            return this._walletDatabase;
        }
        synchronized (this) {
            if (this._walletDatabase == null) {
                this._walletDatabase = new WalletDao_Impl(this);
            }
            // The instance is copied into a local while the lock is held, so the return does not
            // read the volatile field again.
            dispatcher = this._walletDatabase;
        }
        return dispatcher;
    }

    @Override
    public final void clearAllTables() {
        // Room's assertNotMainThread throws when called on the main thread, unless the
        // configuration allows main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // The rows are deleted but the table is kept. Because of AUTOINCREMENT, SQLite still
            // remembers the highest id, so new ids carry on above the old ones.
            writableDatabase.execSQL("DELETE FROM `Document`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The full checkpoint copies the write-ahead log into the main file before compaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. If the caller had an outer transaction
            // open, endTransaction leaves it active, and the compaction is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // An empty list means Room applies no automatic migrations to this database.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // The DAO is declared as a required converter class with an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(WalletDao_Impl.class, Collections.emptyList());
        return hashMap;
    }
}
