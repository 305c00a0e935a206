/*
 * Checks the letter's QR code step with the letter UI module on the ServerKoin rule's server. A
 * letter is asked for, and the card reset's session is refused while the code is unconfirmed. A
 * wrong QR code reports an error with the remaining attempts. The right code, read from the
 * server, emits success, after which the session opens a card scenario with npin REMOTE.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.qrcode

import fr.quanenix.franceidentite.ServerKoin
import android.app.Application
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_letter_ui
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card.UnlockCardViewModel
import fr.quanenix.franceidentite.features.scan.core.Scan
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeViewModelTest {

    @get:Rule
    val app = ServerKoin(module_features_pin_unlock_letter_ui)
    private val server get() = app.server
    private val koin get() = app.koin

    @Before
    fun start() {
        // The holder is keyed by the MRZ passed to initializeTransaction, and the device gets its
        // mobile id.
        server.holders["MRZ<<1"] = Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1", "MRZ<<1")
        koin.get<Device>().mobileId = "mid-1"
    }

    @Test
    fun theLettersQrCodeConfirmsItsCodeThenTheCardsPinIsReset() = runBlocking<Unit> {
        val letter = koin.get<Letter>()
        val token = letter.initializeTransaction("MRZ<<1").token
        letter.askForCode(Unlock.PinRequest.SendingAddress(false, "1", "1 rue des Lilas", null, "75001", "Paris", null, "France",
            "1 rue des Lilas 75001 Paris France", Unlock.PinRequest.Gender.Female, "Anne", "Martin", null, false), token)
        // The reset waits for the letter's code.
        assertThrows(Exception::class.java) { runBlocking { koin.get<UnlockCardViewModel>().getSession() } }

        val qrCode = koin.get<QrCodeViewModel>()
        // Twenty A's are not the letter's code. The scan is refused with a Scan.Exception, not a
        // success.
        val wrong = assertThrows(Scan.Exception::class.java) { runBlocking { qrCode.decode(Scan.Detect("A".repeat(20), Scan.Format.QrCode)) } }
        assertEquals(Scan.Message.Status.Error, wrong.scanMessage.status)
        // After one wrong try, 2 attempts are left.
        assertEquals("Code invalide, 2 essais restants. En cas d\u2019\u00e9chec votre demande sera bloqu\u00e9e", wrong.scanMessage.text)

        // UNDISPATCHED subscribes to success before decode runs. On runBlocking's single thread, a
        // plain async would start only later and could miss the emission.
        val success = async(start = CoroutineStart.UNDISPATCHED) { qrCode.success.first() }
        qrCode.decode(Scan.Detect(server.unlocks.getValue(token).code!!, Scan.Format.QrCode))
        success.await()

        // The same call that failed before the code was confirmed now returns a session.
        val session = koin.get<UnlockCardViewModel>().getSession()
        assertEquals("REMOTE", server.cardScenarios.getValue(session.scenarioId!!).npin)
    }
}
