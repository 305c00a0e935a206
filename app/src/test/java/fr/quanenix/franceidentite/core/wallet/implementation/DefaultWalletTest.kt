/*
 * Runs the app's wallet, built from the generated wallet and CEV Koin modules, against the Server
 * class from the test stubs. Before each test AndroidKeyStoreStandIn is installed, the server's
 * address and PEM certificate are set as system properties, Koin is started and Security is
 * initialised, all before any wallet call. After each test Koin is stopped and the properties are
 * cleared. Issuance tests authorize a document type, get a login code from the server and issue on
 * an IO coroutine while the main looper is pumped, then inspect the returned documents and the
 * server's records; the presentation test drives Wallet.vp.
 */
package fr.quanenix.franceidentite.core.wallet.implementation

import android.app.Application
import com.mivero.idwallet.model.IDWalletError
import com.mivero.idwallet.model.IDWalletException
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.security.Security
import fr.quanenix.franceidentite.core.wallet.Wallet
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_cev
import fr.quanenix.franceidentite.dependencyinjection.generated.module_core_wallet
import fr.quanenix.franceidentite.features.app.ui.activity.trustServer
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import java.util.Base64
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.Server

// The wallet as the app's module builds it, over the security SDK's attested channel to the server
// stand-in: document issuances (one document, several) and presentations to a verifier.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class DefaultWalletTest {

    /**
     * Set in start, so each test uses the Koin of its own run.
     */
    private lateinit var koin: Koin

    @Before
    fun start() {
        // Installed first, before any Koin object is built or initialised.
        AndroidKeyStoreStandIn.install()
        // Set before startKoin, so any definition that reads these properties gets the server's
        // address and certificate.
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_core_wallet, module_core_cev)
        }.koin
        // init suspends, so runBlocking waits for it; each test's wallet calls run only after it
        // has finished.
        runBlocking { koin.get<Security>().init() }
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    /** Waits for [call], letting the issuance's polls run on the main looper meanwhile. */
    private fun <T> await(call: Deferred<T>): T {
        // waitUntil pumps the main looper while polling; await then returns the result or rethrows
        // the coroutine's failure, which assertThrows can catch.
        waitUntil { call.isCompleted }
        return runBlocking { call.await() }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> issuing(block: suspend () -> T) = GlobalScope.async(Dispatchers.IO) { block() }

    /**
     * Splits a JWT on dots and base64url-decodes the middle part, the payload, so claims are
     * checked as raw JSON text; throws if jwt is null.
     */
    private fun claims(jwt: String?) = String(Base64.getUrlDecoder().decode(jwt!!.split('.')[1]))

    @Test
    fun issuesTheDocumentTheHoldersLoginAuthorizes() {
        // false asks for a single-document issuance; the multiple-issuance test passes true with
        // the same path.
        val issuance = (koin.get<Wallet>() as DefaultWallet).getDocIssuance(server.url, false, "/idc")
        val openId = runBlocking { issuance.authorize("DT_TRANSPORT_IDENTITY_CEV") }
        // The text after issuance= in the returned link is the id under which the server keeps the
        // issuance's record.
        val id = openId.substringAfter("issuance=")
        // server.login gives the code the holder's login produces for that issuance; the map gives
        // the attributes the document should carry.
        val documents = await(issuing { issuance.issue(server.login(id), mapOf("neph" to "123456789012")) })
        assertEquals(1, documents.size)
        // The issuance's day, in the form the app reads it (Formats.englishDate).
        assertEquals(fr.quanenix.franceidentite.core.utils.date.Formats.englishDate.format(java.util.Date()), documents[0].date)
        assertTrue(claims(documents[0].document).contains("\"neph\":\"123456789012\""))

        // A code that is not the login's: the server refuses, the wallet's error says why.
        val refused = runBlocking { issuance.authorize("DT_TRANSPORT_IDENTITY_CEV") }.substringAfter("issuance=")
        // A code the server never issued makes issue fail with Wallet.Exception wrapping the SDK's
        // own exception.
        val error = assertThrows(Wallet.Exception::class.java) { await(issuing { issuance.issue("not the login's code", emptyMap()) }) }
        // The server marks that second issuance ERROR under its own id.
        assertEquals("ERROR", server.docIssuances.getValue(refused).status)
        // The cast fails the test if the cause is not the SDK's exception type.
        assertEquals(IDWalletError.ISSUANCE_ERROR, (error.cause as IDWalletException).typeError)
    }

    // The vehicle registration's path: the certificate of a vehicle of the file comes as a signed
    // 2D-Doc 105 that the app's CEV decoder reads; a plate and formula number of no vehicle are refused.
    @Test
    fun issuesAVehicleOfTheFileItsRegistrationCertificateAsA2dDoc105() {
        // Registers one vehicle under its plate with its formula number; the issue call below must
        // give both to match it.
        server.vehicles["AB-123-CD"] = Server.Vehicle("AB-123-CD", "2020AB12345", "2020-01-02", "Renault", "Clio", "DUPONT" to "Jean", Triple("2024-01-01", "2026-01-01", "A"))
        val issuance = (koin.get<Wallet>() as DefaultWallet).getDocIssuance(server.url, false, "/ascpv2/auth")
        val id = runBlocking { issuance.authorize("DT_VEHICLE_REGISTRATION_CARD_CEV_IMPORT") }.substringAfter("issuance=")
        val documents = await(issuing { issuance.issue(server.login(id), mapOf("immatriculation" to "AB-123-CD", "numeroFormule" to "2020AB12345")) })
        // Storage is initialised here, before the CEV decoder runs.
        runBlocking { (koin.get<Storage>() as DefaultStorage).initialize() }
        // The document arrives as standard base64, unlike the url-safe JWT payloads above, and
        // decodes to the 2D-Doc bytes.
        val document = runBlocking { koin.get<Cev>().decode(Base64.getDecoder().decode(documents.single().document)) }
        assertEquals(Cev.Document.Type.DOC_105, document.type)
        assertEquals("FR09STUB", document.header["certificateReference"])
        assertTrue(document.information.toString().contains("num_immat=AB-123-CD"))

        val unknown = runBlocking { issuance.authorize("DT_VEHICLE_REGISTRATION_CARD_CEV_IMPORT") }.substringAfter("issuance=")
        // The same plate with another formula number matches no vehicle, so issue throws.
        assertThrows(Wallet.Exception::class.java) { await(issuing { issuance.issue(server.login(unknown), mapOf("immatriculation" to "AB-123-CD", "numeroFormule" to "2020ZZ99999")) }) }
        assertEquals("ERROR", server.docIssuances.getValue(unknown).status)
    }

    @Test
    fun issuesEveryDocumentOfAMultipleIssuanceAndAcknowledgesThem() {
        val issuance = (koin.get<Wallet>() as DefaultWallet).getDocIssuance(server.url, true, "/idc")
        val id = runBlocking { issuance.authorize("DT_TRANSPORT_IDENTITY_CEV") }.substringAfter("issuance=")
        // loginMultiDoc gives the login code for a multiple issuance.
        val documents = await(issuing { issuance.issue(server.loginMultiDoc(id), mapOf("email" to "holder@mail.example")) })
        assertEquals(1, documents.size)
        assertTrue(claims(documents[0].document).contains("DT_TRANSPORT_IDENTITY_CEV"))
        // The set of documents the server offered for this issuance must equal the set it recorded
        // as acknowledged.
        assertEquals(server.multiDocIssuances.getValue(id).documents.keys, server.multiDocIssuances.getValue(id).acknowledged)
    }

    @Test
    fun presentsToTheVerifierOnceTheHolderHasLoggedInOrTellsItWhyNot() {
        // The verifier is reached over the phone's own TLS.
        trustServer(server)
        // vp is the wallet's presentation flow; each call below returns the next address to open.
        val vp = koin.get<Wallet>().vp
        val ref = server.openPresentation()
        // execute with the reference returns the server's authorize address carrying that
        // reference.
        assertEquals("${server.url}/oauth/authorize?vp=$ref", runBlocking { vp.execute(ref) })
        // After the holder's login, authorize returns the verifier's done address for the
        // reference.
        assertEquals("${server.url}/verifier/done/$ref", runBlocking { vp.authorize(server.loginPresentation(ref)) })

        val refused = server.openPresentation()
        runBlocking { vp.execute(refused) }
        // abort with AccessDenied returns the done address of the presentation opened last, with
        // USER_CANCELLED as its error.
        assertEquals("${server.url}/verifier/done/$refused?error=USER_CANCELLED", runBlocking { vp.abort(Wallet.VP.AbortReason.AccessDenied) })
    }

    private companion object {
        // The SDK is one instance per process: its channel is opened once, with one server stand-in,
        // reached under a full host name, as the wallet's configuration asks (a web address).
        val server by lazy { System.setProperty("server.host", "wallet.localhost.test"); Server(secure = true) }
    }
}
