package fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens

import android.app.Application
import com.mivero.idcardreader.IdaktoBouncyCastleProvider
import com.mivero.idsec.cardreader.IdCardReader
import com.mivero.idsec.model.IDConfigInstance
import com.mivero.idsec.network.ASCOkHttpManager
import com.mivero.idutils.TypePin
import com.mivero.secu.mobile.SdkSecurity
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.traceparent.TraceParent
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_security
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_cardreader_core
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.cardreader.core.implementation.CardReaderProvider
import fr.quanenix.franceidentite.features.cardreader.core.implementation.DefaultCardReader
import fr.quanenix.franceidentite.features.identity.core.Identity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardViewModelTest {

    private lateinit var koin: Koin

    // The card-reading screens never reach the mobile identity once the card scenario runs.
    private val identity = object : Identity {
        override val isEnabled = false
        override suspend fun authenticate(session: Authentication.Session) = error("no identity")
        override suspend fun checkValidity() = false
        override fun clear() = Unit
        override suspend fun createIdentity(isForceSecureActivation: Boolean, isSyncSecureActivation: Boolean, session: String) = error("no identity")
        override suspend fun getSession() = error("no identity")
    }

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The reader as the SDK's initializeSDK builds it, on the server stand-in: initializeSDK
            // takes only a domain with a dot (Patterns.WEB_URL), which "localhost" lacks. The card
            // reader's module takes a CardReaderProvider that the program registers in place of its own.
            val provider = module {
                single<CardReaderProvider> {
                    object : CardReaderProvider(get()) {
                        override fun createCardReader() = with(SdkSecurity.instance) {
                            IdCardReader(IDConfigInstance(ASCOkHttpManager(clientWithAttestation), server.url, getSecureRandom(), IdaktoBouncyCastleProvider(), null))
                        }
                    }
                }
            }
            modules(module_core_security, module_features_cardreader_core, provider)
        }.koin
        runBlocking { koin.get<Security>().init() }
        Error.current = null
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    private fun session(scenario: Server.CardScenario) =
        Authentication.Session(id = "session", scenarioId = server.openCardScenario(scenario), needsValidation = false)

    @Test
    fun initializesTheScenarioThenTakesTheCanAndThePins() = runBlocking {
        val viewModel = CardViewModel(koin.get<CardReader>(), identity)
        val reader = viewModel.cardReader as DefaultCardReader
        reader.initializeScenario(session(Server.CardScenario(can = "LOCAL", pin = "LOCAL", npin = "LOCAL")))
        viewModel.resume()
        assertEquals(CardReader.Flow.CanOrMrz, viewModel.flow.value)

        viewModel.sendCan("123456")
        assertEquals(CardReader.Flow.CheckPin, viewModel.flow.value)
        // The PIN screens hand the PINs to the reader, then resume.
        reader.cardReader!!.idCardReader.setPIN("123456".toByteArray(), TypePin.PIN)
        viewModel.resume()
        assertEquals(CardReader.Flow.SetPin, viewModel.flow.value)
        reader.cardReader!!.idCardReader.setPIN("654321".toByteArray(), TypePin.NEW_PIN)
        viewModel.resume()
        assertEquals(CardReader.Flow.ConfirmPin, viewModel.flow.value)
        reader.cardReader!!.idCardReader.setPIN("654321".toByteArray(), TypePin.CONFIRM_PIN)
        viewModel.resume()
        assertEquals(CardReader.Flow.ReadCard, viewModel.flow.value)

        val completed = async(start = CoroutineStart.UNDISPATCHED) { viewModel.onComplete.first() }
        viewModel.complete()
        assertEquals("123456", completed.await())
    }

    @Test
    fun aBadCanOrAnUnknownScenarioFailsWithTheReadersCode() = runBlocking {
        val viewModel = CardViewModel(koin.get<CardReader>(), identity)
        val reader = viewModel.cardReader as DefaultCardReader
        reader.initializeScenario(session(Server.CardScenario(can = "REMOTE", pin = "NOT_NEEDED")))
        viewModel.resume()
        viewModel.sendCan("12345")
        assertEquals("9445382", (Error.current as CardReader.CanException).code)
        assertEquals(CardReader.Flow.CanOrMrz, viewModel.flow.value)

        val unknown = runCatching { reader.initializeScenario(Authentication.Session(id = "session", scenarioId = "unknown")) }.exceptionOrNull()
        assertEquals("9438208", (unknown as CardReader.Exception).code)
        // The server's traceparent of the failed call is kept for the failure report.
        assertNotNull(koin.get<TraceParent>().current)
        assertTrue(unknown !is CardReader.CanException)
    }

    // The SDK is one instance per process: its channel is opened once, with one server stand-in.
    private companion object {
        val server by lazy { Server(secure = true) }
    }
}
