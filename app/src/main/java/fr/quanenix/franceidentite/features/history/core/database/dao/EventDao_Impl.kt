/*
 * Holds the Room database and the prepared statements that the event callables and paging source
 * use, and loads the attributes that belong to events. Its init builds three insertion adapters
 * and two shared statements over one database, told apart by the classId each receives, and the
 * other classes reach them through these public fields. The attribute loader fills caller-owned
 * lists in place, splitting large key sets into batches, while the status converters turn
 * History.Event.Status to and from the text kept in the status column.
 */
package fr.quanenix.franceidentite.features.history.core.database.dao

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.compose.ui.input.key.`Key$$ExternalSyntheticOutline0`
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.tracing.Trace
import androidx.transition.`Transition$1`
import fr.quanenix.franceidentite.features.history.core.History
import okio._JvmPlatformKt
import unnamed.`Datamodel$1`

@Suppress("ktlint:standard:max-line-length")
class EventDao_Impl(
    __db: RoomDatabase,
) {
    val __eventTypeConverter: History.Companion = History.Companion()

    val __dateConverter: History.Companion = History.Companion()

    val __db: RoomDatabase

    /**
     * Built with classId 0, so its insert replaces a row with the same key; EventQueryCallable
     * uses it for single events.
     */
    val __insertionAdapterOfEvent: EventInsertionAdapter

    /**
     * Built with classId 1, so a conflicting key aborts the insert; EventBatchInsertCallable uses
     * it for event lists.
     */
    val __insertionAdapterOfEvent_1: EventInsertionAdapter

    val __insertionAdapterOfAttribute: EventInsertionAdapter

    val __deletionAdapterOfEvent: EventDeleteStatement

    /**
     * Built with classId 1, which makes this the status UPDATE run by UpdateStatusCallable rather
     * than a delete.
     */
    val __preparedStmtOfUpdate: EventDeleteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfEvent = EventInsertionAdapter(this, __db, 0)
        this.__insertionAdapterOfEvent_1 = EventInsertionAdapter(this, __db, 1)
        this.__insertionAdapterOfAttribute = EventInsertionAdapter(this, __db, 2)
        this.__deletionAdapterOfEvent = EventDeleteStatement(__db, 0)
        this.__preparedStmtOfUpdate = EventDeleteStatement(__db, 1)
    }

    /**
     * Fills each list in _map with the Attribute rows whose eventId equals that list's key; the
     * lists belong to the caller and are filled in place, so nothing is returned.
     */
    fun __fetchRelationshipAttributeAsfrGouvFranceidentiteFeaturesHistoryCoreHistoryAttribute(
        _map: LongSparseArray<ArrayList<History.Attribute>>,
    ) {
        if (_map.isEmpty()) {
            return
        }
        // Keys are bound as query arguments, so large maps are fetched in chunks of 999
        if (_map.size() > 999) {
            // For example 2500 keys go out as chunks of 999, 999 and 502: each full chunk triggers
            // a recursive call and a clear, and the remainder is sent after the loop.
            val _tmpInnerMap: LongSparseArray<ArrayList<History.Attribute>> =
                LongSparseArray<ArrayList<History.Attribute>>(999)
            var _tmpIndex: Int = 0
            var _mapIndex: Int = 0
            val _limit: Int = _map.size()
            while (_mapIndex < _limit) {
                // The chunk holds the same list objects as _map, so rows added during the
                // recursive call end up in the caller's lists, and clearing the chunk leaves them
                // filled.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    __fetchRelationshipAttributeAsfrGouvFranceidentiteFeaturesHistoryCoreHistoryAttribute(
                        _tmpInnerMap,
                    )
                    _tmpInnerMap.clear()
                    _tmpIndex = 0
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipAttributeAsfrGouvFranceidentiteFeaturesHistoryCoreHistoryAttribute(
                    _tmpInnerMap,
                )
            }
            return
        }
        val _stringBuilder: StringBuilder =
            `Key$$ExternalSyntheticOutline0`.m("SELECT `id`,`eventId`,`key`,`value` FROM `Attribute` WHERE `eventId` IN (")
        val _inputSize: Int = _map.size()
        // One placeholder per key, so the IN list has exactly as many arguments as the keys bound
        // below, starting at argument 1.
        `Datamodel$1`.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = `Transition$1`.acquire(_inputSize, _sql)
        var _argIndex: Int = 1
        for (_item: Int in 0..<_map.size()) {
            val _item_1: Long = _map.keyAt(_item)
            _stmt.bindLong(_argIndex, _item_1)
            _argIndex++
        }
        val _cursor: Cursor = Trace.query(__db, _stmt, false)
        try {
            val _cursorIndexOfEventId: Int =
                _JvmPlatformKt.getColumnIndex(_cursor, "eventId")
            // Without an eventId column no row can be matched to a list, so the lists are left as
            // they were.
            if (_cursorIndexOfEventId == -1) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey: Long = _cursor.getLong(_cursorIndexOfEventId)
                val _tmpRelation: ArrayList<History.Attribute>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _tmpId: Long
                    // Columns are read by position, matching the SELECT list built above: id,
                    // eventId, key, value.
                    _tmpId = _cursor.getLong(0)
                    val _tmpEventId: Long
                    _tmpEventId = _cursor.getLong(1)
                    val _tmpKey_1: String
                    _tmpKey_1 = _cursor.getString(2)
                    val _tmpValue: String
                    _tmpValue = _cursor.getString(3)
                    _tmpRelation.add(History.Attribute(_tmpId, _tmpEventId, _tmpKey_1, _tmpValue))
                }
            }
        } finally {
            _cursor.close()
        }
    }

    /**
     * Each status maps to the constant's own name; __Status_stringToEnum reverses it, so Success
     * is written and read back as "Success".
     */
    fun __Status_enumToString(value: History.Event.Status): String =
        when (value) {
            History.Event.Status.None -> "None"
            History.Event.Status.Success -> "Success"
            History.Event.Status.Failure -> "Failure"
            History.Event.Status.Create -> "Create"
            History.Event.Status.Deleted -> "Deleted"
            History.Event.Status.InProgress -> "InProgress"
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value)
        }

    companion object {
        /**
         * Static so EventPagingSource and EventQueryCallable can parse stored status text without
         * a DAO instance; text outside the six names throws IllegalArgumentException.
         */
        @JvmStatic
        fun __Status_stringToEnum(value: String): History.Event.Status =
            when (value) {
                "None" -> History.Event.Status.None
                "Success" -> History.Event.Status.Success
                "Failure" -> History.Event.Status.Failure
                "Create" -> History.Event.Status.Create
                "Deleted" -> History.Event.Status.Deleted
                "InProgress" -> History.Event.Status.InProgress
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
            }
    }
}
