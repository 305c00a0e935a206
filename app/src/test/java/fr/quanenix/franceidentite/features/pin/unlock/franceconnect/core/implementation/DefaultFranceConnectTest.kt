/*
 * Drives the FranceConnect PIN unlock through its three view models from a ServerKoin rule.
 * RequestCardViewModel's session provides a transaction for RetrieveUrlViewModel to open a web
 * login; a refused start is tried first. UnlockCardViewModel refuses the card session until the
 * server marks that login as passed, and its completion is recorded in History. The test runs in
 * runBlocking while the view models finish on the main looper, so awaitOnMain idles that looper
 * until each deferred completes.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation

import android.app.Application
import android.os.Looper
import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_franceconnect_ui
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.card.RequestCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.request.url.RetrieveUrlViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.card.UnlockCardViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultFranceConnectTest {

    /**
     * Supplies both the server (app.server) and the Koin context, with the FranceConnect UI module
     * added.
     */
    @get:Rule
    val app = ServerKoin(module_features_pin_unlock_franceconnect_ui)

    /** The view models' work ends on the main thread, after the server's answers (in real time: at most 30 s). */
    private suspend fun <T> Deferred<T>.awaitOnMain(): T {
        val end = System.currentTimeMillis() + 30_000
        // Each pass idles the main looper, then waits 50 ms of real time for the server's answers.
        while (!isCompleted && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); delay(50) }
        return await()
    }

    @Test
    fun theCardIsReadTheWebLoginPassesThenThePinIsReset() = runBlocking<Unit> {
        val server = app.server
        // Registers the device on the server and gives the app the same mobile id, so a start with
        // "mid-1" is accepted.
        server.devices["mid-1"] = "android-id"
        app.koin.get<Device>().mobileId = "mid-1"

        val request = app.koin.get<RequestCardViewModel>()
        // The transaction is at status "1" on the server as soon as the session exists.
        assertEquals("1", server.transactions.getValue(request.getSession().id).status)

        val retrieve = app.koin.get<RetrieveUrlViewModel>()
        // A start that the server refuses (no unlock of that id) shows its error and ends the loading: the start may be tried again.
        retrieve.open("mid-unknown", request.transaction)
        // Waits until the refused start sets an error, which is then cleared so the final checks
        // do not see it.
        async { while (Error.current == null) delay(50) }.awaitOnMain()
        Error.current = null
        assertEquals(false, retrieve.isLoading.value)
        // UNDISPATCHED starts collecting before open is called, so the success cannot be emitted
        // before anyone listens.
        val started = async(start = CoroutineStart.UNDISPATCHED) { retrieve.success.first() }
        retrieve.open("mid-1", request.transaction)
        val transaction = started.awaitOnMain()
        // The login is known to the server but not yet passed.
        assertEquals(false, server.franceConnectLogins[transaction.token])

        // The card is not reset before the web login passed.
        val card = app.koin.get<UnlockCardViewModel>()
        // assertThrows takes a plain lambda, so the suspend call is wrapped in runBlocking; the
        // server answers 403.
        assertEquals(403, assertThrows(Network.HttpException::class.java) { runBlocking { card.getSession(transaction) } }.code)
        // Marks the login as passed, after which the same call at 224 succeeds.
        server.franceConnectLogin(transaction.token)
        assertEquals("REMOTE", server.cardScenarios.getValue(card.getSession(transaction).scenarioId!!).npin)

        val success = async(start = CoroutineStart.UNDISPATCHED) { card.onSuccess.first() }
        card.complete()
        success.awaitOnMain()
        // Exactly one history event: the unlock, with status Success.
        assertEquals(listOf("unlockPinFranceConnect" to "Success"), app.koin.get<History>().getEvents().map { it.type to it.status })
    }
}
