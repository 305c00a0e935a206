/*
 * Exercises DefaultLetter against a secure local Server, with a Koin graph holding only the letter
 * core module. The tests cover the attempts policy, the transaction and the holder's home address,
 * asking for the code, tracking, wrong and right codes, and cancelling. Before each test, Koin is
 * restarted with the server's url and certificate passed as system properties, and DefaultStorage
 * is initialized. The server is created once, lazily, and shared by both tests. The track helper
 * pumps the main looper, because updateTracking finishes its work there.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.core.implementation

import android.app.Application
import android.os.Looper
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_pin_unlock_letter_core
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultLetterTest {

    companion object {
        /** One server for the class: the security SDK keeps the first server's address and certificate. */
        private val server by lazy { Server(secure = true) }
    }

    /**
     * Set in start and replaced before each test.
     */
    private lateinit var koin: Koin

    /**
     * The postal address sent by the cancel test, which asks for a code without reading the
     * holder's home.
     */
    private val address = Unlock.PinRequest.SendingAddress(false, "1", "1 rue des Lilas", null, "75001", "Paris", null, "France",
        "1 rue des Lilas 75001 Paris France", Unlock.PinRequest.Gender.Female, "Anne", "Martin", null, false)

    @Before
    fun start() {
        // Installed before Koin starts and before storage is initialized.
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        // Stops any Koin instance a previous test left running, since startKoin refuses to start a
        // second one.
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_features_pin_unlock_letter_core)
        }.koin
        // Storage is initialized before any Letter is fetched.
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
        // Holder keyed by the MRZ that initializeTransaction receives. Its document number, X1,
        // keys the home address below.
        server.holders["MRZ<<1"] = Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1", "MRZ<<1")
        server.devices["mid-1"] = "android-id"
        koin.get<Device>().mobileId = "mid-1"
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    /** Runs the tracking refresh, which ends on the main thread, until the request changes (at most 30 s: the server answers in real time). */
    private fun track(letter: DefaultLetter) {
        // Snapshot taken before the refresh. Any change of request, including to null, ends the
        // wait.
        val before = letter.request.value
        letter.updateTracking()
        val end = System.currentTimeMillis() + 30_000
        // Each pass runs the main looper's pending work, then checks. On timeout the helper simply
        // returns and leaves failure to the assertions that follow.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (letter.request.value != before) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aLetterIsAskedTrackedAndItsCodeUnlocks() = runBlocking {
        val letter = koin.get<Letter>() as DefaultLetter
        // Clears letters left by the other test, because they count against the policy's attempts.
        server.letters.clear()
        // The policy before any request: 3 per month, 3 attempts, at least 1 day apart.
        assertEquals(listOf(3, Letter.AttemptsStatus.AttemptPeriod.PerMonth, 3, 1, Letter.AttemptsStatus.DelayPeriod.Days),
            letter.getAttemptsStatus()!!.run { listOf(maxPerPeriod, attemptPeriod, maxAttempts, delay, delayPeriod) })

        val token = letter.initializeTransaction("MRZ<<1").token
        server.homes["X1"] = Json.parseToJsonElement("""{"raw":null,"numVoie":"1","nomVoie1":"rue des Lilas","nomVoie2":null,""" +
            """"codePostal":"75001","ville":"Paris","codeDepartementPays":null,"libellePays":"France"}""").jsonObject
        val home = letter.getUserAddress(token)
        assertEquals("1 rue des Lilas 75001 Paris France", home.raw)
        letter.askForCode(home, token)
        assertEquals(token, letter.request.value!!.token)
        // After one request the remaining attempts drop from 3 to 2.
        assertEquals(2, letter.getAttemptsStatus()!!.maxAttempts)

        // The server marks the letter as Sent before tracking refreshes.
        server.post(token, "Sent")
        track(letter)
        val request = letter.request.value!!
        assertEquals(server.letters.getValue(token).sendingId, request.deliveryNumber)
        assertEquals(Unlock.PinRequest.ErrorStatus.None, request.errorStatus)
        // After Sent, the history's first and third steps carry a date and the other two do not.
        assertEquals(listOf(true, false, true, false), request.history!!.map { it.date != null })

        // A wrong code throws CodeException. The right code below is read from the server's unlock
        // for the same token.
        assertThrows(Letter.CodeException::class.java) { runBlocking { letter.confirmCode("0000") } }
        letter.confirmCode(server.unlocks.getValue(token).code!!)
        // Checks the status string of the transaction under the request's session id after the
        // code is confirmed.
        assertEquals("3", server.transactions.getValue(letter.request.value!!.sessionId!!).status)
    }

    @Test
    fun aCancelledLetterIsNoLongerTracked() = runBlocking {
        val letter = koin.get<Letter>() as DefaultLetter
        server.letters.clear()
        val token = letter.initializeTransaction("MRZ<<1").token
        letter.askForCode(address, token)

        // After cancelling, a tracking refresh clears the local request, and the server records
        // the letter as Canceled.
        letter.cancel(token)
        track(letter)
        assertNull(letter.request.value)
        assertEquals("Canceled", server.letters.getValue(token).globalStatus)
    }
}
