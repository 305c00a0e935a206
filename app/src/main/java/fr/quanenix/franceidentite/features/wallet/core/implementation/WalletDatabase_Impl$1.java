/*
 * Drives table creation, teardown, open-time setup and schema checking for four Room databases,
 * one per classId, with every method branching on the same classId fixed at construction.
 * createAllTables writes the tables, indexes and the room_master_table row, and onValidateSchema
 * rebuilds the same shape as TableInfo objects and compares it with what the file holds, so the
 * two must change together. onOpen stores the connection on the database object and then starts
 * its invalidation tracker. For the history database it also turns on foreign keys, so the cascade
 * declared in createAllTables takes effect.
 */
package fr.quanenix.franceidentite.features.wallet.core.implementation;

import androidx.biometric.BiometricPrompt;
import androidx.core.math.MathUtils;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo$Column;
import androidx.room.util.TableInfo$ForeignKey;
import androidx.room.util.TableInfo$Index;
import androidx.sqlite.db.SupportSQLiteDatabase;

import fr.quanenix.franceidentite.core.storage.implementation.properties.PropertiesDatabase_Impl;
import fr.quanenix.franceidentite.features.history.core.implementation.database.HistoryDatabase_Impl;
import fr.quanenix.franceidentite.features.messages.core.implementation.databases.database.MessageDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import unnamed.Datamodel$Message$$ExternalSyntheticOutline0;

/**
 * Room open-helper delegate shared by several databases; classId selects
 * wallet (0), properties (1), history (2) or messages (other).
 */
public final class WalletDatabase_Impl$1 extends MathUtils {
    /**
     * Selects the branch in every method; any value other than 0, 1 and 2 selects the message
     * tables.
     */
    public final int classId;
    /**
     * Database object whose mCallbacks and mDatabase fields the lifecycle methods read and set;
     * its concrete type must match classId, because each branch casts it to one database class and
     * a mismatch throws ClassCastException.
     */
    public final RoomDatabase roomDatabase;

    public WalletDatabase_Impl$1(RoomDatabase roomDatabase, int i) {
        super();
        this.classId = i;
        this.roomDatabase = roomDatabase;
    }

    /**
     * Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running it against a file that
     * already has these tables adds nothing and leaves a single room_master_table row with id 42.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (classId) {
            case 0:
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Document` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `raw` TEXT NOT NULL, `data` TEXT NOT NULL)");
                // The unique index makes inserting a second Document with the same raw text fail,
                // so raw is unique beside the autoincrement id.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Document_raw` ON `Document` (`raw`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9781bb6b2ac0a39db1e2fca6980a70b7')");
                return;
            case 1:
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Entry` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d5be59b17417fc2036e9d24886f1246')");
                return;
            case 2:
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `date` INTEGER NOT NULL)");
                // Attribute rows point at their Event through eventId, and ON DELETE CASCADE
                // removes them when that Event row is deleted. SQLite applies this only while
                // foreign keys are on, which onOpen enables for this branch.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Attribute` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`eventId`) REFERENCES `Event`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes eventId so that finding an event's attributes, including during the
                // cascade delete, need not scan the whole Attribute table.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Attribute_eventId` ON `Attribute` (`eventId`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8cd34e507db0e695800cc79b38cb1a3f')");
                return;
            default:
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `date` TEXT NOT NULL, `level` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // id is already the primary key, so id alone is unique; the extra unique index on
                // (id, date) must still stay, because onValidateSchema expects it.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Message_id_date` ON `Message` (`id`, `date`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a920233a76d77925dcf10fa638588dd1')");
                return;
        }
    }

    /**
     * Drops only the data tables and leaves room_master_table in place, then runs the same
     * callback check as onCreate and onOpen.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (classId) {
            case 0: {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Document`");
                // An absent or empty callback list returns normally. If the list has any entry,
                // the method ends by throwing whatever
                // Datamodel$Message$$ExternalSyntheticOutline0.m returns for the iterator, and
                // every branch of onCreate and onOpen follows the same pattern.
                ArrayList callbacks = ((WalletDatabase_Impl) this.roomDatabase).mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
            case 1: {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Entry`");
                ArrayList callbacks = ((PropertiesDatabase_Impl) this.roomDatabase).mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
            case 2: {
                // Event is dropped before Attribute; both statements use IF EXISTS, so a file
                // missing either table still completes the drop.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Event`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Attribute`");
                ArrayList callbacks = ((HistoryDatabase_Impl) this.roomDatabase).mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
            default: {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Message`");
                ArrayList callbacks = ((MessageDatabase_Impl) this.roomDatabase).mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
        }
    }

    /**
     * Does no table work itself; each branch only runs the callback check described in
     * dropAllTables.
     */
    @Override
    public final void onCreate() {
        switch (classId) {
            case 0: {
                ArrayList callbacks = ((WalletDatabase_Impl) this.roomDatabase).mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
            case 1: {
                ArrayList callbacks = ((PropertiesDatabase_Impl) this.roomDatabase).mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
            case 2: {
                ArrayList callbacks = ((HistoryDatabase_Impl) this.roomDatabase).mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
            default: {
                ArrayList callbacks = ((MessageDatabase_Impl) this.roomDatabase).mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
        }
    }

    /**
     * Runs once the file is open: it records the connection in mDatabase, hands the same
     * connection to internalInitInvalidationTracker, and then checks callbacks.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (classId) {
            case 0: {
                WalletDatabase_Impl database = (WalletDatabase_Impl) this.roomDatabase;
                // mDatabase is set before the tracker call, so the database object already holds
                // this connection when its tracker is initialised.
                database.mDatabase = supportSQLiteDatabase;
                database.internalInitInvalidationTracker(supportSQLiteDatabase);
                ArrayList callbacks = database.mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
            case 1: {
                PropertiesDatabase_Impl database = (PropertiesDatabase_Impl) this.roomDatabase;
                database.mDatabase = supportSQLiteDatabase;
                database.internalInitInvalidationTracker(supportSQLiteDatabase);
                ArrayList callbacks = database.mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
            case 2: {
                HistoryDatabase_Impl database = (HistoryDatabase_Impl) this.roomDatabase;
                database.mDatabase = supportSQLiteDatabase;
                // Foreign keys are a per-connection setting in SQLite and are off by default, so
                // this must run on every open; without it, deleting an Event would leave its
                // Attribute rows behind.
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                database.internalInitInvalidationTracker(supportSQLiteDatabase);
                ArrayList callbacks = database.mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
            default: {
                MessageDatabase_Impl database = (MessageDatabase_Impl) this.roomDatabase;
                database.mDatabase = supportSQLiteDatabase;
                database.internalInitInvalidationTracker(supportSQLiteDatabase);
                ArrayList callbacks = database.mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    if (it.hasNext()) {
                        throw Datamodel$Message$$ExternalSyntheticOutline0.m(it);
                    }
                }
                return;
            }
        }
    }

    /**
     * All four branches make the same DBUtil.dropFtsSyncTriggers call, so classId has no effect
     * here.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (classId) {
            case 0:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
            case 1:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
            case 2:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                return;
        }
    }

    /**
     * For each table, builds the expected TableInfo from columns, foreign keys and indexes, reads
     * the actual one with TableInfo.read and compares the two with equals. The first mismatch
     * returns a BiometricPrompt carrying false and a text that shows both shapes; a full match
     * returns one carrying true and null.
     */
    @Override
    public final BiometricPrompt onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (classId) {
            case 0: {
                HashMap hashMap = new HashMap(4);
                // The fourth argument is the column's primary-key position: 1 marks id as the only
                // key column and 0 marks the rest, matching PRIMARY KEY in createAllTables. The
                // true argument is the NOT NULL flag.
                hashMap.put("id", new TableInfo$Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("type", new TableInfo$Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("raw", new TableInfo$Column("raw", "TEXT", true, 0, null, 1));
                hashMap.put("data", new TableInfo$Column("data", "TEXT", true, 0, null, 1));
                // Document declares no foreign keys, so the expected set is empty and the foreign
                // keys read from the file must be empty too.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // The unique flag true with one ascending column mirrors CREATE UNIQUE INDEX on
                // raw; dropping UNIQUE in one method but not the other makes equals fail.
                hashSet2.add(new TableInfo$Index("index_Document_raw", true, Arrays.asList("raw"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("Document", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "Document");
                if (!tableInfo.equals(read)) {
                    return new BiometricPrompt(false, "Document(fr.quanenix.franceidentite.features.wallet.core.implementation.WalletDatabase.Document).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new BiometricPrompt(true, null);
            }
            case 1: {
                HashMap hashMap = new HashMap(2);
                // name takes primary-key position 1 here, matching PRIMARY KEY(`name`) for Entry.
                hashMap.put("name", new TableInfo$Column("name", "TEXT", true, 1, null, 1));
                hashMap.put("value", new TableInfo$Column("value", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("Entry", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "Entry");
                if (!tableInfo.equals(read)) {
                    return new BiometricPrompt(false, "Entry(fr.quanenix.franceidentite.core.storage.implementation.properties.PropertiesDatabase.Entry).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new BiometricPrompt(true, null);
            }
            case 2: {
                HashMap hashMap = new HashMap(4);
                hashMap.put("id", new TableInfo$Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("type", new TableInfo$Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("status", new TableInfo$Column("status", "TEXT", true, 0, null, 1));
                hashMap.put("date", new TableInfo$Column("date", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("Event", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "Event");
                // Event is checked first and a mismatch returns at once, so Attribute is compared
                // only when Event already matches.
                if (!tableInfo.equals(read)) {
                    return new BiometricPrompt(false, "Event(fr.quanenix.franceidentite.features.history.core.History.Event).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new TableInfo$Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("eventId", new TableInfo$Column("eventId", "INTEGER", true, 0, null, 1));
                hashMap2.put("key", new TableInfo$Column("key", "TEXT", true, 0, null, 1));
                hashMap2.put("value", new TableInfo$Column("value", "TEXT", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(1);
                // The arguments give the parent table, the delete action, the update action, then
                // the child and parent columns. This expects eventId to reference Event.id with
                // CASCADE on delete and NO ACTION on update.
                hashSet3.add(new TableInfo$ForeignKey("Event", "CASCADE", "NO ACTION", Arrays.asList("eventId"), Arrays.asList("id")));
                HashSet hashSet4 = new HashSet(1);
                // false marks the index as non-unique, matching the plain CREATE INDEX on eventId.
                hashSet4.add(new TableInfo$Index("index_Attribute_eventId", false, Arrays.asList("eventId"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("Attribute", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "Attribute");
                if (!tableInfo2.equals(read2)) {
                    return new BiometricPrompt(false, "Attribute(fr.quanenix.franceidentite.features.history.core.History.Attribute).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                return new BiometricPrompt(true, null);
            }
            default: {
                // Capacity 7 equals the seven Message columns, as capacities 4 and 2 do for the
                // other tables.
                HashMap hashMap = new HashMap(7);
                hashMap.put("id", new TableInfo$Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("enabled", new TableInfo$Column("enabled", "INTEGER", true, 0, null, 1));
                hashMap.put("date", new TableInfo$Column("date", "TEXT", true, 0, null, 1));
                hashMap.put("level", new TableInfo$Column("level", "TEXT", true, 0, null, 1));
                hashMap.put("title", new TableInfo$Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("text", new TableInfo$Column("text", "TEXT", true, 0, null, 1));
                hashMap.put("status", new TableInfo$Column("status", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // The expected index lists id then date, each ASC, exactly as createAllTables
                // defines index_Message_id_date.
                hashSet2.add(new TableInfo$Index("index_Message_id_date", true, Arrays.asList("id", "date"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo = new TableInfo("Message", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "Message");
                if (!tableInfo.equals(read)) {
                    return new BiometricPrompt(false, "Message(fr.quanenix.franceidentite.features.messages.core.Messages.Message).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new BiometricPrompt(true, null);
            }
        }
    }
}
