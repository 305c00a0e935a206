package fr.quanenix.franceidentite.features.wallet.core.implementation;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration;

import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.EventDao_Impl$3;
import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.EventDao_Impl$4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.mivero.tap2check.common.Dispatcher;

public final class WalletDatabase_Impl extends WalletDatabase {
    public volatile Dispatcher _walletDatabase;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The first hash must equal the identity hash that createAllTables writes into
        // room_master_table for classId 0. Room compares the two on open, so a schema edit must
        // update both together.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new WalletDatabase_Impl$1(this, 0),
                "9781bb6b2ac0a39db1e2fca6980a70b7", "c1b583cf39bd3544bcca6aa8e5184479");
        Context context = databaseConfiguration.context;
        SupportSQLiteOpenHelper$Configuration configuration = new SupportSQLiteOpenHelper$Configuration(context,
                databaseConfiguration.name, roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only the Document table is tracked. A new table must be listed here, or its observers
        // will not be notified of changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Document");
    }

    @Override
    public final Dispatcher documents() {
        Dispatcher dispatcher;
        // Double-checked locking. The volatile field means other threads see the instance only
        // once it is fully set up. The second null check inside the lock stops two threads from
        // each building one.
        if (this._walletDatabase != null) {
            return this._walletDatabase;
        }
        synchronized (this) {
            if (this._walletDatabase == null) {
                // The document DAO is carried by a merged Dispatcher instance
                Dispatcher newDispatcher = new Dispatcher();
                newDispatcher.executorServiceOrNull = this;
                newDispatcher.readyAsyncCalls = new EventDao_Impl$3(this, 2);
                new EventDao_Impl$4(this, 4);
                newDispatcher.runningAsyncCalls = new EventDao_Impl$4(this, 5);
                newDispatcher.runningSyncCalls = new EventDao_Impl$4(this, 6);
                this._walletDatabase = newDispatcher;
            }
            dispatcher = this._walletDatabase;
        }
        return dispatcher;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Dispatcher is declared as a required converter class with an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(Dispatcher.class, Collections.emptyList());
        return hashMap;
    }
}
