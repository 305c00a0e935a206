/*
 * Room database for the history store, with an Event table and an Attribute table whose rows point
 * at an Event through eventId. createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops, opens and validates that schema. Room calls createAllTables on a fresh file,
 * onValidateSchema to compare the live tables with the expected ones, and onOpen on every open.
 * events() hands out a single EventDao_Impl, built on first use. clearAllTables empties both
 * tables in one transaction, then checkpoints and compacts the file.
 */
package fr.quanenix.franceidentite.features.history.core.implementation.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.EventDao_Impl;

public final class HistoryDatabase_Impl extends HistoryDatabase {
    /**
     * volatile lets a DAO assigned inside the synchronized block in events() be seen fully built
     * by threads that read it on the unlocked fast path.
     */
    public volatile EventDao_Impl _eventDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views, so the tracker watches only
        // the tables named here; observers on either table are notified after writes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Event", "Attribute");
    }

    @Override
    public final void clearAllTables() {
        // Deleting rows and running VACUUM can block for a long time, so Room rejects this call on
        // the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Deferring foreign-key checks to commit means no violation is raised between the two
            // DELETE statements; only the final state counts, and by then both tables are empty.
            writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            writableDatabase.execSQL("DELETE FROM `Event`");
            writableDatabase.execSQL("DELETE FROM `Attribute`");
            setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; if a DELETE
            // threw, it rolls back, and the checkpoint below still runs.
            endTransaction();
            // A full WAL checkpoint moves logged changes into the main database file before VACUUM
            // rebuilds that file.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. If the caller already held an outer
            // transaction, endTransaction above closed only the nested level, so the rebuild is
            // skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two hashes are compared with the stored schema identity when the database opens;
        // they have to change whenever the schema does.
        // The open helper's delegate holds the history branch of the merged WalletDatabase_Impl$1.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `date` INTEGER NOT NULL)");
                // ON DELETE CASCADE removes an Event's attributes along with it. SQLite enforces
                // this only while foreign_keys is on, which onOpen sets.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Attribute` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`eventId`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Attribute_eventId` ON `Attribute` (`eventId`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8cd34e507db0e695800cc79b38cb1a3f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Event`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Attribute`");
                // dropAllTables runs on a destructive migration, and callbacks are told only after
                // both tables are gone.
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onDestructiveMigration(supportSQLiteDatabase);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onCreate(supportSQLiteDatabase);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored first so that the invalidation tracker and the
                // callbacks below work against it.
                mDatabase = supportSQLiteDatabase;
                // SQLite keeps foreign-key enforcement per connection and off by default, so it is
                // switched on at every open, not once at creation.
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(supportSQLiteDatabase);
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onOpen(supportSQLiteDatabase);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Called before migrations run, to drop any full-text-search sync triggers present
                // in the file.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(4);
                // Column arguments are the name, the type affinity, notNull, and the primary-key
                // position (1 for id, 0 for columns outside the key), with no default value.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("Event", hashMap, new HashSet<>(0), new HashSet<>(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "Event");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "Event(fr.quanenix.franceidentite.features.history.core.History.Event).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(4);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("eventId", new TableInfo.Column("eventId", "INTEGER", true, 0, null, 1));
                hashMap2.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                hashMap2.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> hashSet3 = new HashSet<>(1);
                // Must match the CREATE statement exactly: eventId references Event.id, with
                // CASCADE on delete and NO ACTION on update. Changing only one side makes
                // validation fail.
                hashSet3.add(new TableInfo.ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("id")));
                HashSet<TableInfo.Index> hashSet4 = new HashSet<>(1);
                // A non-unique ascending index on eventId, matching index_Attribute_eventId as
                // created in createAllTables.
                hashSet4.add(new TableInfo.Index("index_Attribute_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("Attribute", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "Attribute");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "Attribute(fr.quanenix.franceidentite.features.history.core.History.Attribute).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8cd34e507db0e695800cc79b38cb1a3f", "0c1f263d03d7073737df22c398131ab3");
        // The configured factory opens the file under the configured name. roomOpenHelper is its
        // callback, so the delegate above runs at create, upgrade and open time.
        return databaseConfiguration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    // Lazily creates the event DAO with double-checked locking
    @Override
    public final EventDao_Impl events() {
        EventDao_Impl eventDao;
        // Fast path without the lock. The second null test inside the lock stops two racing
        // threads from each building a DAO.
        if (this._eventDao != null) {
            return this._eventDao;
        }
        synchronized (this) {
            try {
                if (this._eventDao == null) {
                    this._eventDao = new EventDao_Impl(this);
                }
                eventDao = this._eventDao;
            } catch (Throwable th) {
                // Rethrowing unchanged means the lock is released and the caller sees the original
                // error.
                throw th;
            }
        }
        return eventDao;
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No automatic migrations are registered for this database.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // EventDao_Impl is registered with an empty list, so it requires no type converters.
        hashMap.put(EventDao_Impl.class, Collections.emptyList());
        return hashMap;
    }
}
