/*
 * Checks TrackingViewModel on a letter marked Delivered, using the ServerKoin rule's server. The
 * view model refreshes the request when it is created, so its values are polled until the sending
 * id appears. The test then checks the scan permission, the error status, the dated history steps
 * and the tracking URL, and finally that deleteRequest marks the server's letter as Canceled.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking

import android.app.Application
import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_letter_ui
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingViewModelTest {

    @get:Rule
    val app = ServerKoin(module_features_pin_unlock_letter_ui)

    @Test
    fun aDeliveredLetterIsTrackedThenItsRequestCancelled() = runBlocking<Unit> {
        val server = app.server
        server.holders["MRZ<<1"] = Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1", "MRZ<<1")
        app.koin.get<Device>().mobileId = "mid-1"
        val letter = app.koin.get<Letter>()
        val token = letter.initializeTransaction("MRZ<<1").token
        letter.askForCode(Unlock.PinRequest.SendingAddress(false, "1", "1 rue des Lilas", null, "75001", "Paris", null, "France",
            "1 rue des Lilas 75001 Paris France", Unlock.PinRequest.Gender.Female, "Anne", "Martin", null, false), token)
        // The letter is marked Delivered before the view model exists, so its first refresh
        // already sees the delivery.
        server.post(token, "Delivered")

        // The view model refreshes the request as it opens; the refresh ends on the main thread.
        val tracking = app.koin.get<TrackingViewModel>()
        // sendingId is the first value checked, so it is used as the sign that the refresh is
        // done.
        waitUntil { tracking.sendingId.value != null }
        assertEquals(server.letters.getValue(token).sendingId, tracking.sendingId.value)
        // isScanAllowed holds Unit when scanning is allowed.
        assertEquals(Unit, tracking.isScanAllowed.value)
        assertEquals(Unlock.PinRequest.ErrorStatus.None, tracking.errorStatus.value)
        // The steps up to the delivery, dated where the carrier told them.
        val history = tracking.history.value!!
        assertEquals(listOf(Letter.StatusHistory.Created, Letter.StatusHistory.Generated, Letter.StatusHistory.Sent, Letter.StatusHistory.Delivered), history.keys.toList())
        // Only Created and Delivered carry a date. Generated and Sent have none.
        assertEquals(listOf(true, false, false, true), history.values.map { it != null })
        // The tracking URL comes from the Environment, not from the server's answer.
        assertEquals(app.koin.get<Environment>().urls.laPoste, tracking.trackingUrl.value)

        // deleteRequest is a suspend call, so the server's status can be checked right after it.
        tracking.deleteRequest()
        assertEquals("Canceled", server.letters.getValue(token).globalStatus)
    }
}
