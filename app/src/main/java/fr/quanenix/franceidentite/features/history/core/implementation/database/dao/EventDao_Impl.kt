package fr.quanenix.franceidentite.features.history.core.implementation.database.dao

import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.implementation.database.HistoryDatabase_Impl

/**
 * The event DAO that HistoryDatabase_Impl creates. Its statements and queries are the
 * EventDao_Impl$N classes beside it, which read the fields below under these names: logger is
 * the database, scope the event insertion, qualifier the attribute insertion, parameters the
 * delete statement and debugTag the status update.
 */
class EventDao_Impl(val logger: HistoryDatabase_Impl) {
    val scope = `EventDao_Impl$1`(this, logger, 0)
    val qualifier = `EventDao_Impl$3`(logger, 0)
    val parameters = `EventDao_Impl$4`(logger, 0)
    val debugTag = `EventDao_Impl$4`(logger, 3)

    /** Returns the id given to the event. */
    suspend fun insert(event: History.Event): Long =
        CoroutinesRoom.execute(logger, true, `EventDao_Impl$6`(this, 0, event)) as Long

    suspend fun insert(attributes: List<History.Attribute>) {
        CoroutinesRoom.execute(logger, true, `EventDao_Impl$6`(this, 1, ArrayList<Any>(attributes)))
    }

    /** Returns how many events were deleted. */
    suspend fun delete(ids: List<Long>): Int =
        CoroutinesRoom.execute(logger, true, `EventDao_Impl$6`(this, 2, ids)) as Int

    /** Every event, the latest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun get(): List<History.Event> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Event ORDER BY date DESC", 0)
        return CoroutinesRoom.execute(logger, false, createCancellationSignal(), `EventDao_Impl$11`(this, statement, 0)) as List<History.Event>
    }

    /** The event with this id and its attributes, null when there is none. */
    suspend fun detailed(identifier: Long): History.EventWithAttributes? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Event WHERE id = ?", 1)
        statement.bindLong(1, identifier)
        return CoroutinesRoom.execute(logger, true, createCancellationSignal(), `EventDao_Impl$11`(this, statement, 1)) as History.EventWithAttributes?
    }

    /** Marks the events of this type still in progress as succeeded. */
    suspend fun success(type: String) {
        CoroutinesRoom.execute(logger, true, `EventDao_Impl$10`(this, "Success", type))
    }

    /** Marks the events of this type still in progress as failed. */
    suspend fun failure(type: String) {
        CoroutinesRoom.execute(logger, true, `EventDao_Impl$10`(this, "Failure", type))
    }

    /** Fills each list of the map with the attributes of the event whose id is its key. */
    fun __fetchRelationshipAttributeAsfrGouvFranceidentiteFeaturesHistoryCoreHistoryAttribute(
        map: LongSparseArray<ArrayList<History.Attribute>>,
    ) {
        if (map.isEmpty()) return
        val builder = StringBuilder("SELECT `id`,`eventId`,`key`,`value` FROM `Attribute` WHERE `eventId` IN (")
        appendPlaceholders(builder, map.size())
        builder.append(")")
        val statement = RoomSQLiteQuery.acquire(builder.toString(), map.size())
        for (index in 0 until map.size()) {
            statement.bindLong(index + 1, map.keyAt(index))
        }
        val cursor = query(logger, statement, false, null)
        try {
            while (cursor.moveToNext()) {
                map.get(cursor.getLong(1))?.add(
                    History.Attribute(cursor.getLong(0), cursor.getLong(1), cursor.getString(2), cursor.getString(3)),
                )
            }
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
