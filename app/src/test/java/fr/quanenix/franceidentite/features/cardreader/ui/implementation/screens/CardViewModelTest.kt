/*
 * Runs the card-reading view models against a local Server, with Koin modules started fresh for
 * each test and system properties pointing the security layer at that server. Each test drives
 * CardViewModel through its flow states (CanOrMrz, CheckPin, SetPin, ConfirmPin, ReadCard,
 * EndFlow), either by calling sendCan, resume and complete or by clicking the composed screen, and
 * then reads the state or the server's record of the scenario. start must run before any Koin
 * lookup. The companion's server is created once and shared by every test, and each scenario gets
 * its own id on it.
 */
package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import com.mivero.idutils.TypePin
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.app.ui.activity.toCanKeypad
import java.time.Duration
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_security
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_cardreader_ui
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc.CardReaderNfcViewModel
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.nfc.core.Nfc
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.Card
import stubs.Server

// The card reading as its screens run it: the scenario initialised on the card controller, the
// CAN, the PINs, the card read over NFC, the completion.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class CardViewModelTest {

    /**
     * Assigned by each start and ended by stop; the lookups in the tests go through it.
     */
    private lateinit var koin: Koin

    // The card-reading screens never reach the mobile identity once the card scenario runs.
    private val identity = object : Identity {
        // isEnabled and checkValidity both report false, while every other call throws, so a test
        // fails as soon as the view model takes the identity path.
        override val isEnabled = false
        override suspend fun authenticate(session: Authentication.Session) = error("no identity")
        override suspend fun checkValidity() = false
        override fun clear() = Unit
        override suspend fun createIdentity(isForceSecureActivation: Boolean, isSyncSecureActivation: Boolean, session: String) = error("no identity")
        override suspend fun getSession() = error("no identity")
    }

    @Before
    fun start() {
        // Installed before Security.init runs below.
        AndroidKeyStoreStandIn.install()
        // The first read of server creates the lazy companion server, which also sets the
        // server.host property.
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        // A context left by an earlier test class is stopped first, because startKoin throws when
        // a global context is already running.
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_security, module_features_cardreader_ui)
        }.koin
        // init suspends and is awaited here, so every test starts with security ready.
        runBlocking { koin.get<Security>().init() }
        // Error.current is process-wide; clearing it keeps one test's error out of another's
        // assertions.
        Error.current = null
    }

    @After
    fun stop() {
        // Only the properties are cleared; the shared server stays open for the next test.
        stopKoin()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    /**
     * Opens a new scenario on the server for each call and wraps its id in a session with
     * needsValidation false.
     */
    private fun session(scenario: Server.CardScenario) =
        Authentication.Session(id = "session", scenarioId = server.openCardScenario(scenario), needsValidation = false)

    @Test
    fun initializesTheScenarioThenTakesTheCanAndThePins() = runBlocking {
        // Taken from Koin, so the identity used here is the module's rather than the object above.
        val viewModel = koin.get<CardViewModel>()
        // The cast exposes the inner cardReader, whose idCardReader receives the PINs directly.
        val reader = viewModel.cardReader as DefaultCardReader
        // The loading screen's start: no identity on the phone, so the card's scenario starts.
        viewModel.initializeScenario { session(Server.CardScenario(can = "LOCAL", pin = "LOCAL", npin = "LOCAL")) }
        assertEquals(CardReader.Flow.CanOrMrz, viewModel.flow.value)

        viewModel.sendCan("123456")
        assertEquals(CardReader.Flow.CheckPin, viewModel.flow.value)
        // The PIN screens hand the PINs to the reader, then resume.
        reader.cardReader!!.idCardReader.setPIN("123456".toByteArray(), TypePin.PIN)
        // Each resume moves one step once the matching PIN type is set: PIN leads to SetPin,
        // NEW_PIN to ConfirmPin, and CONFIRM_PIN to ReadCard.
        viewModel.resume()
        assertEquals(CardReader.Flow.SetPin, viewModel.flow.value)
        reader.cardReader!!.idCardReader.setPIN("654321".toByteArray(), TypePin.NEW_PIN)
        viewModel.resume()
        assertEquals(CardReader.Flow.ConfirmPin, viewModel.flow.value)
        reader.cardReader!!.idCardReader.setPIN("654321".toByteArray(), TypePin.CONFIRM_PIN)
        viewModel.resume()
        assertEquals(CardReader.Flow.ReadCard, viewModel.flow.value)

        // UNDISPATCHED runs the body up to its first suspension now, so first() is already
        // collecting when complete emits; otherwise the value could be missed.
        val completed = async(start = CoroutineStart.UNDISPATCHED) { viewModel.onComplete.first() }
        viewModel.complete()
        assertEquals("123456", completed.await())
    }

    @Test
    fun readsTheCardOverNfcStepByStep() {
        // Built by hand around the object identity above rather than the one from Koin.
        val viewModel = CardViewModel(koin.get<CardReader>(), identity)
        val reader = viewModel.cardReader as DefaultCardReader
        // With this scenario, sendCan alone brings the flow to ReadCard, as the assertion below
        // checks.
        val sid = server.openCardScenario(Server.CardScenario(can = "LOCAL", pin = "NOT_NEEDED"))
        runBlocking {
            reader.initializeScenario(Authentication.Session(id = "session", scenarioId = sid, needsValidation = false))
            viewModel.sendCan("123456")
        }
        assertEquals(CardReader.Flow.ReadCard, viewModel.flow.value)

        // The phone, its NFC on, shows the reading screen; the card is laid on it.
        koin.get<ActivityProvider>()
        val context = RuntimeEnvironment.getApplication()
        // Both the package-manager feature and the shadow's hardware flag are set, so
        // getDefaultAdapter returns an adapter for the activity.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        val nfc = koin.get<CardReaderNfcViewModel>()
        nfc.read(reader)
        // Idles until the read has put the adapter in reader mode, or stops early if the status
        // has already left Pending.
        while (!adapter.isInReaderMode && nfc.status.value == Nfc.ReadStatus.Pending) shadowOf(Looper.getMainLooper()).idle()
        // The tag is dispatched only after reader mode is on, so the reader's callback receives
        // it.
        adapter.dispatchTagDiscovered(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        // Polls at most 400 times with 50 ms sleeps, about 20 s in all, while the read runs
        // against the server; once the status has settled, the remaining rounds do nothing.
        for (wait in 0 until 400) if (nfc.status.value == Nfc.ReadStatus.Reading || nfc.status.value == Nfc.ReadStatus.Pending) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(Nfc.ReadStatus.Success, nfc.status.value)
        // The server keeps the MRZ it received during the read, and it must equal the one the card
        // was laid with.
        assertEquals(MRZ, server.cardScenarios.getValue(sid).mrzRead)
        val labels = koin.get<Labels>()
        // Exactly two read-status labels, connection first and data read second.
        assertEquals(listOf(Labels.NfcStatusConnectionCard.from(labels), Labels.NfcStatusReadData.from(labels)), nfc.nfcReadStatus.value)
        // After a successful read, one resume ends the flow.
        viewModel.resume()
        assertEquals(CardReader.Flow.EndFlow, viewModel.flow.value)
    }

    @Test
    fun aBadCanOrAnUnknownScenarioFailsWithTheReadersCode() = runBlocking {
        val viewModel = CardViewModel(koin.get<CardReader>(), identity)
        val reader = viewModel.cardReader as DefaultCardReader
        // With this scenario, the five-digit CAN is refused: a CanException with the reader's code
        // lands in Error.current, and the flow stays at CanOrMrz.
        reader.initializeScenario(session(Server.CardScenario(can = "REMOTE", pin = "NOT_NEEDED")))
        viewModel.resume()
        viewModel.sendCan("12345")
        assertEquals("9445382", (Error.current as CardReader.CanException).code)
        assertEquals(CardReader.Flow.CanOrMrz, viewModel.flow.value)

        // An id the server never opened makes initializeScenario throw; runCatching keeps the
        // exception so its code can be checked.
        val unknown = runCatching { reader.initializeScenario(Authentication.Session(id = "session", scenarioId = "unknown")) }.exceptionOrNull()
        assertEquals("9438208", (unknown as CardReader.Exception).code)
        // The server's traceparent of the failed call is kept for the failure report.
        assertNotNull(koin.get<TraceParent>().current)
    }

    @Test
    fun theScreenStartsTheScenarioThenTakesTheCanOnItsKeypadAndThePin() {
        // The storage that the identity's check reads is initialized at the app's start.
        runBlocking { koin.get<Storage>().initialize() }
        // ComponentActivity provides setContent; the host wraps the screen so that
        // BottomNotification can show within it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BottomNotification.Host {
                // Write mode, a session factory that opens a new scenario, and a final callback
                // that does nothing.
                CardReader.Screen(CardReader.Mode.Write, { session(Server.CardScenario(can = "LOCAL", pin = "LOCAL", npin = "LOCAL")) }, {})
                BottomNotification()
            }
        }
        // The first ComposeView in the decor view's tree; its first child is the Compose root
        // whose semantics tree all() walks.
        val root = views(activity.window.decorView).first { it is ComposeView } as ComposeView
        fun all() = nodes((root.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
        // Joins a node's text pieces with the default ", " separator, giving an empty string when
        // the node has no text.
        fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        // Runs 200 rounds, each advancing the main looper by 50 ms and sleeping 20 ms when until
        // is false; with an until that is always false, that makes about 10 s of looper time.
        fun idle(until: () -> Boolean) { for (wait in 0 until 200) if (!until()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
        fun shows(title: String) = all().any { text(it) == title }
        // Waits for a clickable node whose text equals the label and invokes its click; a node
        // with the same text but no click action is skipped.
        fun click(label: String) = waitFor { all().firstOrNull { text(it) == label && it.config.contains(SemanticsActions.OnClick) } }.config[SemanticsActions.OnClick].action!!()

        // The scenario starts on the loading screen; with no CAN known the keypad asks for it.
        val canTitle = Labels.CardReaderCanTitle.default.joinToString(" ")
        toCanKeypad(activity.window.decorView)
        waitUntil { shows(canTitle) }
        "123456".forEach { click(it.toString()) }
        // Label defaults are lists of pieces, and they are joined with a space to match the single
        // node's text.
        click(Labels.CardReaderCanValidateButton.default.joinToString(" "))
        val pinTitle = Labels.CardReaderCheckPinTitle.default.joinToString(" ")
        waitUntil { shows(pinTitle) }
        // The first node with a SetText action is the PIN field; setting its text through
        // semantics enters 123456.
        all().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!(AnnotatedString("123456"))
        // An always-false condition runs all the rounds, giving the screen time to take the PIN.
        idle { false }
        click(Labels.NfcContinue.default.joinToString(" "))
        waitUntil { shows(Labels.CardReaderResetNewPinTitle.default.joinToString(" ")) }
        // The new PIN's step opens with the advice against a trivial code (one node with its body), which its continue closes.
        val advice = Labels.CardReaderSecurePinTitle.default.single()
        waitUntil { all().any { text(it).startsWith(advice) } }
        // single() requires the button label to have exactly one piece.
        click(Labels.CardReaderSecurePinContinue.default.single())
        waitUntil { all().none { text(it).startsWith(advice) } }
        // No step of the walk left an error in Error.current.
        assertEquals(null, Error.current)
    }

    private companion object {
        /**
         * The MRZ the laid card returns, which the NFC test compares with the server's record.
         */
        const val MRZ = "IDFRAX4RTBPFW46<<<<<<<<<<<<<<<9007138F3002119FRA<<<<<<<<<<<6MARTIN<<MAELYS<GAELLE<MARIE<<<"

        // The SDK is one instance per process: its channel is opened once, with one server stand-in,
        // reached under a full host name, as the SDK's configuration asks (a web address).
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
