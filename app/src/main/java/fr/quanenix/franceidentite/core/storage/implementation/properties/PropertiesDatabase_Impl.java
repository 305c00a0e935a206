/*
 * Opens and checks a one-table database and hands out its DAO; each property is an Entry row with
 * a unique name and a text value. createOpenHelper creates the table at version 1, records the
 * identity hash and checks the schema on disk on every open. entries() builds one shared
 * EntryDao_Impl, whose writes each run in a Room transaction. Inserts replace rows of the same
 * name, get reads one row or null, delete removes the named rows, and clear removes the rows whose
 * name starts with a prefix.
 */
package fr.quanenix.franceidentite.core.storage.implementation.properties;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Room's generated implementation of PropertiesDatabase (absent from the recovered sources), in the
 * form room-compiler 2.6.1 gives it; the schema, its hash and the insert statement are those of the
 * properties branches of the merged WalletDatabase_Impl$1 and EventDao_Impl$3.
 */
public final class PropertiesDatabase_Impl extends PropertiesDatabase {
    /**
     * The DAO is built once by entries() under the instance lock. The field is volatile so that
     * the unlocked read sees a fully built DAO.
     */
    private volatile EntryDao_Impl _entryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares version 1 with the stored version. On a mismatch it runs the configured
        // migrations or, if destructive fallback is allowed, dropAllTables then createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // name is the primary key, so each name holds one value, and neither column
                // accepts null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Entry` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The master row stores the identity hash, which is compared with the hashes
                // passed to RoomOpenHelper on each open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d5be59b17417fc2036e9d24886f1246')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Entry`");
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onDestructiveMigration(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onCreate(db);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database reference and the invalidation tracker are set before the callbacks
                // run, so a callback can already query through this database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) for (RoomDatabase.Callback callback : mCallbacks) callback.onOpen(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The expected shape has name as primary-key column 1, value outside the key (0),
                // both columns not null, and no foreign keys or indices.
                TableInfo expected = new TableInfo("Entry", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "Entry");
                // Any difference, such as an extra column or a nullable value, fails the open with
                // both shapes in the message, so mismatched data is never read.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "Entry(fr.quanenix.franceidentite.core.storage.implementation.properties.PropertiesDatabase.Entry).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8d5be59b17417fc2036e9d24886f1246", "8d5be59b17417fc2036e9d24886f1246");
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the Entry table is watched, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "Entry");
    }

    @Override
    public void clearAllTables() {
        // Clearing does blocking disk work, so it must not run on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Entry`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the delete commits, a full WAL checkpoint runs, then VACUUM when no enclosing
            // transaction is open, so the file gives back the freed space.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
        // The DAO needs no type converters because both columns are plain strings.
        converters.put(PropertiesDatabase.EntryDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public PropertiesDatabase.EntryDao entries() {
        // The volatile read skips the lock once the DAO is built. The second check under the lock
        // keeps two threads from each creating a DAO.
        if (_entryDao != null) return _entryDao;
        synchronized (this) {
            if (_entryDao == null) _entryDao = new EntryDao_Impl(this);
            return _entryDao;
        }
    }

    /** Room's generated implementation of PropertiesDatabase.EntryDao. */
    static final class EntryDao_Impl implements PropertiesDatabase.EntryDao {
        private final RoomDatabase db;
        private final EntityInsertionAdapter<PropertiesDatabase.Entry> insertionAdapter;
        private final SharedSQLiteStatement clearStatement;

        EntryDao_Impl(RoomDatabase db) {
            this.db = db;
            this.insertionAdapter = new EntityInsertionAdapter<PropertiesDatabase.Entry>(db) {
                @Override
                protected String createQuery() {
                    // OR REPLACE overwrites the value of a name already stored instead of failing
                    // on the primary key. Within one list, the last duplicate name wins.
                    return "INSERT OR REPLACE INTO `Entry` (`name`,`value`) VALUES (?,?)";
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, PropertiesDatabase.Entry entry) {
                    // The two strings bind to positions 1 and 2, in the column order of the query.
                    statement.bindString(1, entry.getName());
                    statement.bindString(2, entry.getValue());
                }
            };
            this.clearStatement = new SharedSQLiteStatement(db) {
                @Override
                protected String createQuery() {
                    // This is a prefix match: 'lock' deletes 'lock' and 'locked.x'. LIKE wildcards
                    // in the argument still act as wildcards, and ASCII letters match regardless
                    // of case.
                    return "DELETE FROM entry WHERE name LIKE ? || '%'";
                }
            };
        }

        @Override
        public void insert(List<PropertiesDatabase.Entry> entries) {
            // The whole list goes in one transaction, so if one row fails, none are kept.
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                insertionAdapter.insert(entries);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public PropertiesDatabase.Entry get(String name) {
            // name is the primary key, so there is at most one row; the first row is read, and no
            // row gives null.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM entry WHERE name = ?", 1);
            query.bindString(1, name);
            db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                return cursor.moveToFirst() ? new PropertiesDatabase.Entry(cursor.getString(nameIndex), cursor.getString(valueIndex)) : null;
            } finally {
                cursor.close();
                query.release();
            }
        }

        @Override
        public void delete(List<String> names) {
            db.assertNotSuspendingTransaction();
            StringBuilder sql = StringUtil.newStringBuilder();
            sql.append("DELETE FROM entry WHERE name IN (");
            // One placeholder is added per name, e.g. three names give IN (?,?,?), and the names
            // are bound in list order below.
            StringUtil.appendPlaceholders(sql, names.size());
            sql.append(")");
            SupportSQLiteStatement statement = db.compileStatement(sql.toString());
            int index = 1;
            for (String name : names) statement.bindString(index++, name);
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        @Override
        public void clear(String name) {
            db.assertNotSuspendingTransaction();
            // The shared statement is released in the outer finally even if the transaction
            // throws, so the next clear can reuse it.
            SupportSQLiteStatement statement = clearStatement.acquire();
            statement.bindString(1, name);
            try {
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                clearStatement.release(statement);
            }
        }
    }
}
