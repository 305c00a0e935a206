package fr.quanenix.franceidentite.features.history.core

import androidx.compose.runtime.Composable
import java.util.Date

/**
 * The user's history: events (a type, a status, a date) with their attributes.
 */
interface History {
    suspend fun createEvent(event: Event, attributes: List<Event.Attribute> = emptyList())
    suspend fun finishEvent(type: String)
    suspend fun cancelEvent(type: String)
    suspend fun getEvents(): List<Event>
    suspend fun getDetailedEvent(identifier: Long): EventWithAttributes?
    suspend fun deleteEvents(events: List<Long>): Boolean
    suspend fun cipherDatabase(encrypted: Boolean)
    fun clearAll()

    data class Event(
        val id: Long = 0,
        val type: String,
        val status: String,
        val date: Date = Date(),
    ) {
        data class Attribute(val key: String, val value: String)

        /**
         * Shows the events of one type: an item in the list, a detail screen.
         */
        abstract class Composer(val type: String) {
            @Composable
            abstract fun Item(event: Event)

            @Composable
            abstract fun Detail(event: Event, attributes: ArrayList<Attribute>)
        }
    }

    /** A stored attribute row, linked to its event by eventId. */
    data class Attribute(val id: Long = 0, val eventId: Long, val key: String, val value: String)

    data class EventWithAttributes(val event: Event, val attributes: List<Attribute>)
}
