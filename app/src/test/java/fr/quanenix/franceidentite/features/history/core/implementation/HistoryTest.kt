/*
 * Starts the app under Robolectric and drives the History that Koin gives. The first test creates,
 * finishes, cancels, reads and deletes events, and turns the database's encryption off and on
 * between reads. The second test starts the FranceConnect unlock twice against a stub server and
 * checks that the second start fails the first event still in progress.
 */
package fr.quanenix.franceidentite.features.history.core.implementation

import android.content.pm.PackageManager
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.Server

// The history as the app starts it: its database opened by the start-up initializer, events
// created, finished or cancelled (an event started again fails the earlier one still in progress),
// read with their attributes, deleted, and the database decrypted and encrypted again on request.
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @get:Rule
    val phone = Phone()

    @Test
    fun eventsAreKeptReadAndDeleted() = runBlocking {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        assertNull(Error.current)
        val history = GlobalContext.get().get<History>()

        // Pin is dated 1000 ms and Enrollment 2000 ms. getEvents lists Enrollment first, so the
        // newer event comes first.
        history.createEvent(History.Event(type = "Pin", status = "InProgress", date = Date(1000)))
        history.createEvent(History.Event(type = "Enrollment", status = "InProgress", date = Date(2000)), listOf(History.Event.Attribute("name", "Alice")))
        history.finishEvent("Enrollment")
        // Cancelling turns Pin to Failure, and the next finishEvent leaves it at Failure.
        history.cancelEvent("Pin")
        // Only events still in progress change.
        history.finishEvent("Pin")
        val events = history.getEvents()
        assertEquals(listOf("Enrollment" to "Success", "Pin" to "Failure"), events.map { it.type to it.status })
        // Enrollment's id is kept to read its attributes and, later, to delete it.
        val enrollment = events[0].id
        assertEquals(listOf("name" to "Alice"), history.getDetailedEvent(enrollment)!!.attributes.map { it.key to it.value })

        // Both events can still be read once the database is decrypted. It is then encrypted again
        // before the deletion.
        history.cipherDatabase(false)
        assertEquals(2, history.getEvents().size)
        history.cipherDatabase(true)
        // deleteEvents reports true, the event leaves the list, and its detail read by id gives
        // null.
        assertTrue(history.deleteEvents(listOf(enrollment)))
        assertEquals(listOf("Pin"), history.getEvents().map { it.type })
        assertNull(history.getDetailedEvent(enrollment))
    }

    @Test
    fun anUnlockStartedAgainFailsTheEarlierOneStillInProgress() = runBlocking {
        // The stub server knows the device "mid-1", which the unlock's start uses.
        val server = Server(secure = true).apply { devices["mid-1"] = "android-id" }
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        // The FranceConnect unlock's start creates its event in progress, twice.
        repeat(2) { GlobalContext.get().get<FranceConnect>().startTransaction("mid-1", Unlock.Transaction("")) }
        // The server is closed once both starts are done. The history is then read from the app's
        // own database.
        server.close()
        // Statuses are sorted, so the check doesn't depend on which event is listed first.
        assertEquals(listOf("Failure", "InProgress"), GlobalContext.get().get<History>().getEvents().map { it.status }.sorted())
    }
}
