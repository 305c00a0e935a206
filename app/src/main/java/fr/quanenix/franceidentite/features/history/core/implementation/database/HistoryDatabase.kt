package fr.quanenix.franceidentite.features.history.core.implementation.database

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.core.implementation.database.dao.EventDao_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The history's Room database: the Event table and the Attribute table linked to it.
 */
abstract class HistoryDatabase : RoomDatabase() {
    abstract fun events(): EventDao_Impl

    /**
     * In one transaction, marks the earlier events of the event's type still in progress as failed,
     * inserts the event, then its attributes under the id the event was given (the compiled form,
     * dao/InsertAndCancelOld.kt).
     */
    suspend fun insert(event: History.Event, attributes: List<History.Event.Attribute>) = withTransaction {
        events().failure(event.type)
        val eventId = events().insert(event)
        events().insert(attributes.map { History.Attribute(eventId = eventId, key = it.key, value = it.value) })
    }

    /** Deletes the events with these ids; their attributes go with them (ON DELETE CASCADE). */
    suspend fun delete(ids: List<Long>): Boolean {
        events().delete(ids)
        return true
    }

    suspend fun clear() = withContext(Dispatchers.IO) { clearAllTables() }
}
