/*
 * Drives IdCardReader through its public steps under Robolectric, against one shared HTTPS Server
 * and a Card dispatched as an NFC tag. The steps are JSON configuration, scenario init, the CAN on
 * the phone or on the server, the PIN on the phone or on remote keypads, and a full NFC read.
 * After each step the tests assert currentFlow; the transitions seen include CAN to CHECK_PIN or
 * READ_CARD, CHECK_PIN through CONFIRM_PIN to READ_CARD, and END_FLOW after a read. Callback APIs
 * are turned into blocking results through a CompletableFuture with a 20-second limit. The
 * process-wide secure channel is configured once, before the first test.
 */
package com.mivero.idsec.cardreader

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import com.mivero.idcardreader.api.IDKCardStatus
import com.mivero.idcardreader.api.ReadCardCallback
import com.mivero.idcardreader.exceptions.CardReaderException
import com.mivero.idcardreader.jmrtd.Util
import com.mivero.idcardreader.models.IDKFlow
import com.mivero.idsec.exceptions.IDMoliereSDKException
import com.mivero.idsec.remoteKeypad
import com.mivero.idutils.TypePin
import com.mivero.idutils.api.SDKErrorCode
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.configuration.Configuration
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.Card
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class IdCardReaderTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun secureChannel() {
        // The SDK is one instance per process: its channel is opened once, with the server stand-in.
        AndroidKeyStoreStandIn.install()
        if (!SdkSecurity.instance.configured) {
            // Touching `server` here creates the lazy companion server on first use, after its
            // host property is set. server.url + "/" is the configured base, and server.pem fills
            // both arrays.
            SdkSecurity.instance.setConfiguration(Configuration(server.url + "/", context, arrayOf(server.pem), arrayOf(server.pem)))
            SdkSecurity.instance.initialize()
        }
    }

    /** The reader on the card controller of the server stand-in, from its configuration. */
    private fun reader() = IdCardReader.initializeSDK("""{"server_domain":"${server.url}","cc_path":"/cc"}""")

    /**
     * Completes on the first callback. If no callback arrives, get throws after 20 seconds instead
     * of hanging the test.
     */
    private fun await(call: ((Result<Unit>) -> Unit) -> Unit): Result<Unit> =
        CompletableFuture<Result<Unit>>().also { future -> call { future.complete(it) } }.get(20, TimeUnit.SECONDS)

    @Test
    fun createsTheReaderFromItsJsonConfiguration() {
        val reader = IdCardReader.initializeSDK("""{"server_domain":"https://cards.example.org","cc_path":"/cc"}""")
        // dvkNetwork is server_domain followed directly by cc_path.
        assertEquals("https://cards.example.org/cc", reader.idCardReader.ccImpl.dvkNetwork)
        // Malformed JSON and a domain that is not a URL give two different codes.
        assertEquals(9445379, assertThrows(IDMoliereSDKException::class.java) { IdCardReader.initializeSDK("{") }.code)
        // The domain must be a full web address.
        assertEquals(9441281, assertThrows(IDMoliereSDKException::class.java) { IdCardReader.initializeSDK("""{"server_domain":"not a url"}""") }.code)
    }

    @Test
    fun initialisesTheScenarioWithTheStepsItNeeds() {
        val reader = reader()
        val sid = server.openCardScenario(Server.CardScenario(can = "LOCAL", pin = "LOCAL"))
        assertEquals(true, await { reader.initializeScenario(sid, context, it) }.isSuccess)
        // With a LOCAL CAN, the flow first waits for the CAN.
        assertEquals(IDKFlow.CAN, reader.currentFlow)
        // An unknown scenario id fails through the callback, with the failure cast to
        // CardReaderException.
        val unknown = await { reader.initializeScenario("unknown", context, it) }.exceptionOrNull() as CardReaderException
        assertEquals(SDKErrorCode.NETWORK_ERROR, unknown.cardReaderCode)
    }

    @Test
    fun sendsTheCanToThePhoneOrToTheServer() {
        val reader = reader()
        // Before the scenario is initialised the CAN is refused, not left to crash the reader.
        val notInitialized = await { reader.sendCAN("123456", it) }.exceptionOrNull() as CardReaderException
        assertEquals(SDKErrorCode.SCENARIO_NOT_INITIALIZED, notInitialized.cardReaderCode)
        val local = server.openCardScenario(Server.CardScenario(can = "LOCAL", pin = "LOCAL"))
        await { reader.initializeScenario(local, context, it) }
        // Five digits are refused as a bad format while six are accepted on the next call, so a
        // refusal leaves the scenario usable.
        val badFormat = await { reader.sendCAN("12345", it) }.exceptionOrNull() as CardReaderException
        assertEquals(SDKErrorCode.CAN_BAD_FORMAT, badFormat.cardReaderCode)
        assertEquals(true, await { reader.sendCAN("123456", it) }.isSuccess)
        // Kept on the phone as its PACE key, and the flow moves on to the PIN.
        assertArrayEquals(Util.derivePACEKey("123456".toByteArray()), reader.idCardReader.readCardManager.accessCodes[1.toByte()])
        assertEquals(IDKFlow.CHECK_PIN, reader.currentFlow)

        // With a remote CAN and no PIN needed, the CAN goes to the server and the flow jumps
        // straight to READ_CARD.
        val remote = server.openCardScenario(Server.CardScenario(can = "REMOTE", pin = "NOT_NEEDED"))
        await { reader.initializeScenario(remote, context, it) }
        assertEquals(true, await { reader.sendCAN("654321", it) }.isSuccess)
        assertEquals("654321", server.cardScenarios.getValue(remote).sentCan)
        assertEquals(IDKFlow.READ_CARD, reader.currentFlow)
    }

    @Test
    fun takesThePinOnThePhoneKeypadOrOnTheServerKeypad() {
        val reader = reader()
        val local = server.openCardScenario(Server.CardScenario(can = "NOT_NEEDED", pin = "LOCAL", npin = "LOCAL"))
        await { reader.initializeScenario(local, context, it) }
        assertEquals(IDKFlow.CHECK_PIN, reader.currentFlow)
        // On the phone the PINs are passed as bytes; a PIN then a NEW_PIN moves the flow to
        // CONFIRM_PIN.
        reader.idCardReader.setPIN("123456".toByteArray(), TypePin.PIN)
        reader.idCardReader.setPIN("654321".toByteArray(), TypePin.NEW_PIN)
        assertEquals(IDKFlow.CONFIRM_PIN, reader.currentFlow)
        // setPIN throws at once on a mismatch. The flow stays at CONFIRM_PIN, so the matching
        // confirmation on the next line still moves it to READ_CARD.
        val differs = assertThrows(CardReaderException::class.java) { reader.idCardReader.setPIN("654320".toByteArray(), TypePin.CONFIRM_PIN) }
        assertEquals(SDKErrorCode.PIN_DIFFERENTS, differs.cardReaderCode)
        reader.idCardReader.setPIN("654321".toByteArray(), TypePin.CONFIRM_PIN)
        assertEquals(IDKFlow.READ_CARD, reader.currentFlow)

        // A scenario whose new PIN is typed on the server's keypads fetches them at init; the codes
        // of the keys pressed go to the server, which alone knows their digits and refuses a
        // confirmation that differs (the keypad's view model gets its code).
        val remote = server.openCardScenario(Server.CardScenario(can = "NOT_NEEDED", pin = "NOT_NEEDED", npin = "REMOTE"))
        await { reader.initializeScenario(remote, context, it) }
        // The !! asserts that init fetched a keypad for this type. The first element of the
        // server's layout pair lists the digits by position. Each digit's position p becomes click
        // index 10 when p is 0 and p - 1 otherwise, so a digit at position 3 is clicked at index
        // 2.
        fun press(type: TypePin, pin: String) = reader.remoteKeypad(type)!!.also { keypad ->
            val digits = server.cardScenarios.getValue(remote).keypads.getValue(type.name).first
            pin.forEach { digit -> keypad.clickOnIndex(digits.indexOf(digit - '0').let { if (it == 0) 10 else it - 1 }) }
        }.pinViewModel
        press(TypePin.NEW_PIN, "123456")
        assertEquals("123456", server.cardScenarios.getValue(remote).pins["NEW_PIN"])
        assertEquals(IDKFlow.CONFIRM_PIN, reader.currentFlow)
        val confirmation = press(TypePin.CONFIRM_PIN, "123450")
        // Runs work posted to the main thread, so the keypad's exception value is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SDKErrorCode.PIN_DIFFERENTS.code, confirmation.mutableException.value?.code)
        // After a refused confirmation the flow stays put, letting the correct confirmation be
        // pressed next.
        assertEquals(IDKFlow.CONFIRM_PIN, reader.currentFlow)
        press(TypePin.CONFIRM_PIN, "123456")
        assertEquals(IDKFlow.READ_CARD, reader.currentFlow)
    }

    /** A CAN scenario initialised and its CAN given, then [card] laid on the phone once the reader waits for it; the read's outcome. */
    private fun read(card: Card, can: String = "123456", statuses: MutableList<IDKCardStatus> = mutableListOf(), lift: (() -> Unit)? = null): Pair<String, Result<String>> {
        val reader = reader()
        val sid = server.openCardScenario(Server.CardScenario(can = "LOCAL", pin = "NOT_NEEDED"))
        await { reader.initializeScenario(sid, context, it) }
        await { reader.sendCAN(can, it) }
        // NFC is declared present and the adapter enabled so readCard finds a usable adapter.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        // setup drives the activity to resumed, which reader mode on Android needs.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        val outcome = CompletableFuture<Result<String>>()
        reader.readCard(activity, object : ReadCardCallback {
            override fun onReadCardStatus(status: IDKCardStatus) {
                statuses += status
                // Lifting the card as soon as READ_DATA is reported makes it vanish mid-read.
                if (status == IDKCardStatus.READ_DATA) lift?.invoke()
            }
            override fun onReadCardSuccess(result: String) { outcome.complete(Result.success(result)) }
            override fun onReadCardError(error: CardReaderException) { outcome.complete(Result.failure(error)) }
        })
        // The reader asks the server for the scenario's first commands on the main thread, then waits for a card.
        while (!adapter.isInReaderMode && !outcome.isDone) shadowOf(Looper.getMainLooper()).idle()
        adapter.dispatchTagDiscovered(card.lay())
        // The scenario id is returned alongside the outcome so callers can check what the server
        // recorded.
        return sid to outcome.get(20, TimeUnit.SECONDS)
    }

    @Test
    fun readsTheCardOverNfcUnderSecureMessaging() {
        val card = Card(can = "123456", pin = "1234", mrz = MRZ)
        val statuses = mutableListOf<IDKCardStatus>()
        val (sid, outcome) = read(card, statuses = statuses)
        // The success result string is compared as-is.
        assertEquals("0", outcome.getOrThrow())
        // The server read the holder's MRZ through the phone's secure channel, and got the read's timings.
        val scenario = server.cardScenarios.getValue(sid)
        assertEquals(MRZ, scenario.mrzRead)
        assertEquals(true, scenario.measures!!.containsKey("totaux"))
        // distinct() drops repeated statuses and keeps their order of first appearance.
        assertEquals(listOf(IDKCardStatus.CONNECTION_CARD, IDKCardStatus.SECURE_CHANNEL, IDKCardStatus.READ_DATA), statuses.distinct())
        // Fully qualified because the imported IDKFlow comes from the models package; the flow
        // manager's singleton reports END_FLOW after a successful read.
        assertEquals(com.mivero.idcardreader.api.IDKFlow.END_FLOW, com.mivero.idcardreader.managers.IDKFlowManager.getInstance().currentFlow)
    }

    @Test
    fun aWrongCanFailsPaceAndALostCardIsReportedToTheServer() {
        // The phone is given a CAN that differs from the card's.
        val (_, wrongCan) = read(Card(can = "123456", pin = "1234", mrz = MRZ), can = "654321")
        assertEquals(SDKErrorCode.PACE_FAILED, (wrongCan.exceptionOrNull() as CardReaderException).cardReaderCode)
        // The scenario starts over, and the PACE key is forgotten.
        assertEquals(IDKFlow.INIT_SCENARIO, reader().currentFlow)

        val card = Card(can = "123456", pin = "1234", mrz = MRZ)
        // card::lift is the lift hook, so the card is removed once READ_DATA is reported.
        val (sid, lost) = read(card, lift = card::lift)
        assertEquals(SDKErrorCode.TAG_CONNECTION_LOST, (lost.exceptionOrNull() as CardReaderException).cardReaderCode)
        // The lost tag is reported to the server and recorded on the scenario.
        assertEquals(true, server.cardScenarios.getValue(sid).tagLost)
    }

    private companion object {
        /**
         * Laid on the card and also expected as what the server reads back.
         */
        const val MRZ = "IDFRAX4RTBPFW46<<<<<<<<<<<<<<<9007138F3002119FRA<<<<<<<<<<<6MARTIN<<MAELYS<GAELLE<MARIE<<<"

        // Reached under a full host name, as the SDK's configuration asks (a web address).
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
