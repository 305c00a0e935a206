/*
 * Tests Attestation.analyze on links that carry a JWT in their p fragment. Koin holds the
 * attestation and user core modules, plus a TestDevice and an Email definition, and runs against a
 * secure stub server whose URL and certificate reach the environment through system properties.
 * The user's enrolment flag and e-mail are set step by step to walk through both refusals before
 * the payload is read. The device engagement scan analyzer is then given the same link as a QR
 * code in default and in verifier mode. Finally, links from another host, with a swapped payload,
 * or with no token must be refused.
 */
package fr.quanenix.franceidentite.features.attestation.core.implementation

import android.app.Application
import android.net.Uri
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.cev.Cev
import fr.quanenix.franceidentite.TestDevice
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.network.Network
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.storage.implementation.DefaultStorage
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_attestation_core
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_user_core
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.implementation.scan.ScanDeviceEngagement
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.scan.core.Scan
import fr.quanenix.franceidentite.features.email.core.api.EmailApi
import fr.quanenix.franceidentite.features.email.core.implementation.DefaultEmail
import fr.quanenix.franceidentite.features.user.core.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import stubs.Issuer
import stubs.Server

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultAttestationTest {

    companion object {
        /**
         * Lazy in the companion, so the server is created on first use and shared by the class's
         * tests.
         */
        private val server by lazy { Server(secure = true) }
    }


    private lateinit var koin: Koin

    @Before
    fun start() {
        // Installed before Koin starts, since the storage initialized at the end of setup keeps
        // its keys in the keystore.
        AndroidKeyStoreStandIn.install()
        // Set before startKoin, so any definition that reads the environment finds the stub
        // server's URL and PEM certificate.
        System.setProperty("environment.server", server.url)
        System.setProperty("environment.certificate", server.pem)
        stopKoin()
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module_features_attestation_core, module_features_user_core, module {
                single<Device> { TestDevice() }
                // The e-mail core's definition, until its module declares it.
                single<Email> { DefaultEmail(lazy { get<Network>().createApi(EmailApi::class.java, Network.Settings.Internal) }, inject(), lazy { (get<Storage>() as DefaultStorage).properties("email") }) }
            })
        }.koin
        // Storage is initialized before any test goes through it; the Email definition above reads
        // its properties from it.
        runBlocking { koin.get<Storage>().initialize() }
    }

    @After
    fun stop() {
        stopKoin()
        // Clearing both properties keeps other tests from reaching this server.
        System.clearProperty("environment.server")
        System.clearProperty("environment.certificate")
    }

    @Test
    fun aSignedLinkOfTheAppsHostGivesTheAttestationToAnEnrolledUserAndOthersAreRefused() = runBlocking {
        val attestation = koin.get<Attestation>()
        // Issuer.jwt signs this payload: valid for 3 DAY, recipient Bank, scopes NOM and PRENOM,
        // processed data MAJEUR.
        val token = Issuer.jwt("""{"attestationData":{"usageContext":{"duration":{"value":3,"unit":"DAY"},"recipient":"Bank","motive":"loan"},"item":{"scopes":["NOM","PRENOM"],"processedData":["MAJEUR"]},"format":"PDF"}}""")
        val link = Uri.parse("${server.url}/attestation#p=$token")

        // Not enrolled yet, then enrolled without a validated email: refused.
        assertThrows(Attestation.NotEnrolledException::class.java) { runBlocking { attestation.analyze(link) } }
        koin.get<User>().isEnrolled().value = true
        // Enrolled but with no e-mail set, the account counts as incomplete.
        assertThrows(Attestation.IncompleteAccountException::class.java) { runBlocking { attestation.analyze(link) } }
        koin.get<Email>().current.value = "anne@example.fr"
        // enrolled is the same instance; only the user and e-mail state it reads has changed.
        val enrolled = attestation

        val payload = enrolled.analyze(link).attestationData
        assertEquals("Bank", payload.usageContext.recipient)
        assertEquals(Attestation.Data.Duration(3, Attestation.Data.Duration.Unit.DAY), payload.usageContext.duration)
        // NOM and PRENOM become LastName and FirstName, in the token's order.
        assertEquals(listOf(Attestation.Jwt.Payload.AttestationData.Item.Scope.LastName, Attestation.Jwt.Payload.AttestationData.Item.Scope.FirstName), payload.item.scopes)

        // The same link read from a QR code; a verifier's phone refuses it.
        val engagement = koin.getAll<Scan.Result.Analyzer>().filterIsInstance<ScanDeviceEngagement>().single()
        // The QR code's text is the link itself, and in default mode the analyzer returns the
        // decoded attestation.
        val decode = engagement.analyze(Scan.Result(link.toString(), null), Scan.Format.QrCode, Scan.Mode.Default) as Attestation.PayloadDecode
        assertEquals("Bank", decode.document.attestationData.usageContext.recipient)
        // In verifier mode the same link is refused with a NotAllowed status rather than decoded.
        val refusal = assertThrows(Scan.Exception::class.java) { runBlocking { engagement.analyze(Scan.Result(link.toString(), null), Scan.Format.QrCode, Scan.Mode.Verifier) } }
        assertEquals(Scan.Message.Status.NotAllowed, refusal.scanMessage.status)

        // Another host, a payload under another signature, no token: refused.
        assertThrows(Cev.Exception::class.java) { runBlocking { enrolled.analyze(Uri.parse("https://elsewhere.example/attestation#p=$token")) } }
        // A JWT's three dot-separated parts; the header and signature of the valid token are kept.
        val (header, _, signature) = token.split(".")
        // The forged token puts another token's payload (1 YEAR, recipient Other) between the
        // original header and signature, which were made over a different payload.
        val forged = header + "." + Issuer.jwt("""{"attestationData":{"usageContext":{"duration":{"value":1,"unit":"YEAR"},"recipient":"Other"},"item":{}}}""").split(".")[1] + "." + signature
        assertThrows(Attestation.PayloadException::class.java) { runBlocking { enrolled.analyze(Uri.parse("${server.url}/attestation#p=$forged")) } }
        // Without the p fragment the link carries no token to read.
        assertThrows(Attestation.PayloadException::class.java) { runBlocking { enrolled.analyze(Uri.parse("${server.url}/attestation")) } }
        // Makes the runBlocking block end in Unit, since a JUnit test method must return void.
        Unit
    }
}
