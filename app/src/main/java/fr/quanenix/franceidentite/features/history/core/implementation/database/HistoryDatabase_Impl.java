package fr.quanenix.franceidentite.features.history.core.implementation.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration;

import fr.quanenix.franceidentite.features.wallet.core.implementation.WalletDatabase_Impl$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.EventDao_Impl;

/**
 * Room database holding the Event and Attribute tables; both table names must match the schema
 * created by the open helper.
 */
public final class HistoryDatabase_Impl extends HistoryDatabase {
    public volatile EventDao_Impl _eventDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables or views; observers are told about changes to Event
        // and Attribute only.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Event", "Attribute");
    }

    @Override
    public final void clearAllTables() {
        // Deleting every row blocks, so calling this from the main thread is refused before any
        // work starts.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Deferring foreign key checks to commit lets Event be emptied before Attribute
            // without a constraint failure partway through.
            writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            writableDatabase.execSQL("DELETE FROM `Event`");
            writableDatabase.execSQL("DELETE FROM `Attribute`");
            setTransactionSuccessful();
        } finally {
            internalEndTransaction();
            // The checkpoint runs after the transaction has ended, so the write-ahead log is
            // flushed into the main file before VACUUM.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The two hashes are compared with the stored schema identity when the database opens;
        // they have to change whenever the schema does.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new WalletDatabase_Impl$1(this, 2), "8cd34e507db0e695800cc79b38cb1a3f", "0c1f263d03d7073737df22c398131ab3");
        Context context = databaseConfiguration.context;
        String str = databaseConfiguration.name;
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper$Configuration(context, str, roomOpenHelper));
    }

    // Lazily creates the event DAO with double-checked locking
    @Override
    public final EventDao_Impl events() {
        EventDao_Impl eventDao;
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
                throw th;
            }
        }
        return eventDao;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // An empty list means no type converters are required for this DAO class.
        hashMap.put(EventDao_Impl.class, Collections.emptyList());
        return hashMap;
    }
}
