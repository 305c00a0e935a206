/*
 * Starts the app with a stub lock and drives HistoryListViewModel and HistoryDetailViewModel
 * against the History in Koin. Four events are listed newest first, then one, a selection and a
 * single event from the detail are deleted. The database is decrypted and the history cleared. The
 * second test draws a connect event's item and detail in UTC and compares the screen's texts.
 * Because the database answers in real time, each step waits for both the model's state and a
 * direct read of the history.
 */
package fr.quanenix.franceidentite.features.history.ui.list

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.ui.detail.HistoryDetailViewModel
import fr.quanenix.franceidentite.features.lock.core.Lock
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The history list as the app builds it: the events listed, one or a selection deleted, all of
// them cleared, the database decrypted on request.
@RunWith(RobolectricTestRunner::class)
class HistoryListViewModelTest {

    /**
     * In this stub, lock and refresh do nothing and the other members throw, so an unexpected use
     * of the lock fails the test.
     */
    private val lock = object : Lock {
        override var allowSuggestion = false
        override suspend fun enable(isEnabled: Boolean) = throw UnsupportedOperationException()
        override fun isEnabled(): Live<Boolean> = throw UnsupportedOperationException()
        override fun isLocked(): Live<Boolean> = throw UnsupportedOperationException()
        override suspend fun lock() {}
        override suspend fun refresh() {}
        override suspend fun unlock() = throw UnsupportedOperationException()
    }

    @get:Rule
    val phone = Phone()

    @Test
    fun eventsAreDeletedOneBySelectionThenAll() {
        // The stub is bound before AppActivity starts, so the app resolves it.
        loadKoinModules(module { single<Lock> { lock } })
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()
        val history = koin.get<History>()
        runBlocking {
            // Dates come from the index: Pin at 0, Email at 1000, Address at 2000 and Enrollment
            // at 3000 ms. The list is newest first, so it reads Enrollment, Address, Email, Pin.
            listOf("Pin", "Email", "Address", "Enrollment").forEachIndexed { index, type ->
                history.createEvent(History.Event(type = type, status = "Success", date = Date(index * 1000L)))
            }
        }
        val model = koin.get<HistoryListViewModel>()
        // The database answers in real time.
        waitUntil { model.events.value.size == 4 }
        assertEquals(listOf("Enrollment", "Address", "Email", "Pin"), model.events.value.map { it.type })

        // take(1) removes Enrollment, the newest, which leaves 3 events.
        model.deleteEvents(model.events.value.take(1))
        waitUntil { model.events.value.size == 3 }
        // Of Address, Email and Pin, the filter deletes the first two, so only Pin remains.
        model.deleteEvents(model.events.value.filter { it.type != "Pin" })
        // The wait covers both the model's list and the database, since they update separately.
        waitUntil { model.events.value.size == 1 && runBlocking { history.getEvents() }.size == 1 }
        assertEquals(listOf("Pin"), model.events.value.map { it.type })
        assertEquals(listOf("Pin"), runBlocking { history.getEvents() }.map { it.type })
        // The detail screen deletes the event it shows.
        runBlocking { history.createEvent(History.Event(type = "Email", status = "Success")) }
        // The detail view model deletes the event it is given, here the new Email, leaving only
        // Pin.
        koin.get<HistoryDetailViewModel>().deleteEvent(runBlocking { history.getEvents() }.first { it.type == "Email" })
        waitUntil { runBlocking { history.getEvents() }.map { it.type } == listOf("Pin") }

        model.cipherDatabase(false)
        // Decrypting copies the database: the loading state ends when it is done.
        waitUntil { !model.isEncryptionEnabled.value && !model.isCipherLoading.value }
        // clearAll empties the history, and both the model and the database must end empty.
        model.clearAll()
        waitUntil { model.events.value.isEmpty() && runBlocking { history.getEvents() }.isEmpty() }
        assertEquals(emptyList<History.Event>(), runBlocking { history.getEvents() })
    }

    // A connect event as the history's composers (from the Koin module) draw it: its item (title,
    // date, status), then its detail, where a mode other than "Default" has no row.
    @Test
    fun connectEventShowsItsItemAndDetail() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // The composers come from the list view model, and the first one with type "connect" is
        // used.
        val composers = GlobalContext.get().get<HistoryListViewModel>().composers
        val composer = composers.first { it.type == "connect" }
        val event = History.Event(type = "connect", status = "Success", date = Date(0))
        // With mode "Other", the detail shows no mode row. A blank data value is shown as
        // "Indisponible".
        val attributes = arrayListOf(
            History.Event.Attribute("service", "Impots"),
            History.Event.Attribute("mode", "Other"),
            History.Event.Attribute("data", " ")
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The item and the detail are drawn in one column, so their texts follow each other on the
        // screen.
        activity.setContent { Column { composer.Item(event); composer.Detail(event, attributes) } }
        runFor(200)
        // The item gives three texts: title, date and status. The detail follows with its title,
        // creation date, service, and requested data.
        assertEquals(
            listOf(
                "Authentification via QR code", "Le 01/01/1970 à 00h00", "Statut : Succès",
                "Authentification via QR code", "Créé le 01/01/1970 à 00h00",
                "Nom du service", "Impots", "Données demandées par le service", "Indisponible"
            ),
            screenTexts(activity.window.decorView)
        )
        TimeZone.setDefault(zone)
    }
}
