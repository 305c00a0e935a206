/*
 * Builds a Koin graph over the connect and identity core modules, plus an OpenId whose session is
 * a transaction opened on this server and an Email built from the network and storage. The tests
 * drive Connect through initialize and complete, through the card screen's completion and through
 * the loading model. Each test ends with exactly one connect event in the history, whose status
 * tells whether the login failed or succeeded. start() runs before each test and stop() closes the
 * server after Koin stops.
 */
package fr.quanenix.franceidentite.features.connect.core.implementation

import android.app.Application
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_connect_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_identity_core
import fr.quanenix.franceidentite.features.connect.ui.implementation.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.loading.initializeLoading
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardViewModelCompletion
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.core.api.EmailApi
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.user.core.User
import java.util.Date
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultConnectTest {

    /**
     * Each test instance has its own server; session below opens its transaction when the instance
     * is built, before start() runs.
     */
    private val server = Server(secure = true)

    /** The OpenID side (its implementation is not in the build yet): the service's session asks for MEDIUM, the card knows LOW. */
    private val session = server.openTransaction(Server.Transaction(listOf("PhysicalCardOnMobileViaQRCode"), listOf(listOf("AFT-CARD-PACA", "AFT-CARD-PIN"))))

    /**
     * Only getSession(code, afr), clearCookies and getClientInfo give answers. The other members
     * throw with error("not used"), so a test that reaches them fails.
     */
    private val openId = object : Authentication.OpenId {
        override suspend fun getSession(getApplicationUrl: suspend () -> retrofit2.Response<Unit>) = error("not used")
        // The session is built from the transaction's id and the given code and afr, expecting
        // substancial while knowing low. This gap is what the tests expect Connect to turn into an
        // identity verification.
        override suspend fun getSession(code: String, afr: String) = Authentication.Session(session, code, afr,
            expectedLevel = Authentication.Session.Level.substancial, knownLevel = Authentication.Session.Level.low)
        override suspend fun getSession(clientId: String, redirectUri: String, responseType: String, scope: String, nonce: String, state: String) = error("not used")
        override fun clearCookies() = Unit
        // The client's name franceconnectplus and its two data names are what initialize turns
        // into the attributes' service and data, as asserted below.
        override suspend fun getClientInfo(clientId: String) = Authentication.OpenId.ClientInfo(clientId, "franceconnectplus", Date(), arrayListOf("Nom", "Prénom"))
        override suspend fun getCodeStatus(completionId: String) = error("not used")
        override suspend fun getSessionByUrl(url: String) = error("not used")
    }

    private lateinit var koin: Koin

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        // startKoin throws if a graph is still started, so any graph left over is stopped first.
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The e-mail's module binds no Email on this branch yet: the program's DefaultEmail, as the account's module gives it.
            modules(module_features_connect_core, module_features_identity_core, module {
                single<Authentication.OpenId> { openId }
                // Email's API comes lazily from Network with Internal settings. Its properties are
                // the storage's email section, read lazily after DefaultStorage is initialized.
                single<Email> { DefaultEmail(lazy { get<Network>().createApi(EmailApi::class.java, Network.Settings.Internal) }, inject(), lazy { (get<Storage>() as DefaultStorage).properties("email") }) }
            })
        }.koin
        // Storage is initialized before any test gets a service from the graph.
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
    }

    @After
    fun stop() {
        stopKoin()
        // Each test owns its server, so it is closed with the graph and the environment properties
        // cleared.
        server.close()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    fun aRefusedLoginIsRecordedAndItsTransactionStoppedAndOnlyAnEnrolledUserWithAValidatedEmailMayLogIn() = runBlocking<Unit> {
        val connect = koin.get<Connect>()
        val input = Connect.Data.Input.Code(loginChallenge = "challenge", qrCodeId = "qr")
        // The user is not yet enrolled and has no e-mail, so initialize refuses the login.
        // assertThrows takes a plain block, so the suspend call is wrapped in its own runBlocking.
        assertThrows(Connect.UnauthorizedException::class.java) { runBlocking { connect.initialize(input) } }

        koin.get<User>().isEnrolled().value = true
        koin.get<Email>().current.value = "jeanne@exemple.fr"
        // With the user enrolled and an e-mail set, the same input now initializes the login.
        val attributes = connect.initialize(input)
        assertEquals("FranceConnect+", attributes.service)
        assertEquals(listOf("Nom", "Prénom"), attributes.data)
        // The service asks for MEDIUM and the card knows LOW: a new identity verification is needed.
        assertEquals(Connect.Data.Attributes.Verification.Identity, attributes.requireVerification)

        // Refusing consent returns null, and the server's transaction then holds status "8". The
        // history gains one connect event with status Failure.
        assertNull(connect.complete(consent = false))
        assertEquals("8", server.transactions.getValue(session).status)
        val event = koin.get<History>().getEvents().single()
        assertEquals("connect" to "Failure", event.type to event.status)
        // The transaction is closed: it can't be completed twice.
        assertThrows(IllegalStateException::class.java) { runBlocking { connect.complete(consent = true) } }
    }

    @Test
    fun aConsentGivenOnTheCardScreenCompletesTheLoginAndHandsOnItsOutput() = runBlocking<Unit> {
        koin.get<User>().isEnrolled().value = true
        koin.get<Email>().current.value = "jeanne@exemple.fr"
        val connect = koin.get<Connect>()
        connect.initialize(Connect.Data.Input.Code(loginChallenge = "challenge", qrCodeId = "qr"))
        // The model is built straight over the initialized Connect.
        val model = CardViewModel(connect)
        // onOutput is collected undispatched before the completion runs, so its first value can't
        // be missed.
        val output = async(start = CoroutineStart.UNDISPATCHED) { model.onOutput.first() }
        // The card screen's completion (what its view model launches): a login code has no output to hand on.
        CardViewModelCompletion(model).run()
        // A Code input has nothing to hand on, so the first output is null.
        assertNull(output.await())
        val event = koin.get<History>().getEvents().single()
        assertEquals("connect" to "Success", event.type to event.status)
    }

    @Test
    fun theLoadingSendsALoginThatNeedsAVerificationToTheCertificationAndRefusesIt() = runBlocking<Unit> {
        koin.get<User>().isEnrolled().value = true
        koin.get<Email>().current.value = "jeanne@exemple.fr"
        val model = LoadingViewModel(koin.get<Connect>(), koin.get<Identity>())
        // The certification flow is collected undispatched before the loading starts, so its first
        // emission is caught.
        val certification = async(start = CoroutineStart.UNDISPATCHED) { model.onCertification.first() }
        // Loading initializes the login. The card's known level is below the session's expected
        // one, so it emits the attributes on onCertification and refuses the login, which history
        // records as Failure.
        model.initializeLoading(Connect.Data.Input.Code(loginChallenge = "challenge", qrCodeId = "qr"))
        assertEquals(Connect.Data.Attributes.Verification.Identity, certification.await().requireVerification)
        val event = koin.get<History>().getEvents().single()
        assertEquals("connect" to "Failure", event.type to event.status)
    }
}
