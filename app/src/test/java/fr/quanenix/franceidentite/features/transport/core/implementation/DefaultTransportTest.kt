package fr.quanenix.franceidentite.features.transport.core.implementation

import fr.quanenix.franceidentite.ServerKoin
import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.dependencyinjection.generated.module_features_transport_core
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.card.TransportCardViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import androidx.compose.ui.graphics.asAndroidBitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import fr.quanenix.franceidentite.core.security.Security
import org.junit.AfterClass
import org.robolectric.annotation.Config
import java.util.Base64
import org.apache.commons.codec.binary.Base32
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The travel identity as the transport's module builds it: the card screen's session is the login
// of the issuance the wallet opens on the environment's API; once the card passed it, the document
// is issued, its CEV read to the civil status the detail shows, and the history tells it; a document
// the issuer refuses is told as a failure and nothing is kept; the travel QR code carries its 2D-Doc.
// The wallet SDK takes only a web address with a domain: the stand-in under a host name of its own.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class DefaultTransportTest {
    companion object {
        init { System.setProperty("server.host", "transport.localhost.test") }

        @JvmStatic @AfterClass
        fun clear() { System.clearProperty("server.host") }
    }

    @get:Rule
    val rule = ServerKoin(module_features_transport_core)

    @Before
    fun open() = runBlocking {
        rule.koin.getAll<Initializer.Provider>().forEach { it.initializer.initialize() }
        rule.koin.get<Security>().init()
    }

    /** Runs [block] off the main looper, which it lets run meanwhile (the issuance polls on it). */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        waitUntil { call.isCompleted }
        return runBlocking { call.await() }
    }

    private fun events(count: Int): List<Pair<String, String>> {
        fun events() = runBlocking { rule.koin.get<History>().getEvents() }.map { it.type to it.status }
        waitUntil { events().size >= count }
        return events()
    }

    @Test
    fun theCardsLoginIssuesTheTravelIdentityThatTheDetailShowsAndARefusalCreatesNothing() {
        val transport = rule.koin.get<Transport>() as DefaultTransport
        // The card screen's view model, as the transport UI's module builds it.
        val model = TransportCardViewModel(transport)
        fun download() {
            val session = await { model.getSession() }
            // The card passes the login's transaction (the card reader's part).
            rule.server.transactions.getValue(session.id).status = "3"
            // What the card screen's download runs once the card passed.
            await { transport.downloadDocument(model.session.loginChallenge) }
        }
        // No holder known to the issuer: the document is refused, the history tells it, nothing is kept.
        assertThrows(Throwable::class.java) { download() }
        assertFalse(transport.isCreated.value.value)
        assertNull(transport.staticData)
        assertEquals(listOf("transport" to "Failure"), events(1))

        rule.server.traveller = Server.Holder("MARTIN", listOf("Jeanne", "Marie"), "1990-05-04", "X4RTBPFW4")
        download()

        assertTrue(transport.isCreated.value.value)
        val information = transport.staticData!!
        assertEquals(Transport.Data("MARTIN", "Jeanne Marie", null, "1990-05-04"), information.copy(devicePublicKey = null))
        // The document is bound to the device's key, which the server was sent.
        val device = Base64.getDecoder().decode(rule.server.docIssuances.values.first { it.status == "TERMINATED" }.collected.getValue("deviceSignPubkey"))
        assertArrayEquals(device, Base32().decode(information.devicePublicKey))
        assertEquals(setOf("transport" to "Failure", "transport" to "Success"), events(2).toSet())

        // The travel QR code carries the 2D-Doc 105 of the manifest 4A4930 ("JI0"), in Base32.
        val qr = await { transport.generateQrCode(600, 5f) }!!.asAndroidBitmap()
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true))
        val doc = Base32().decode(read.text)
        assertEquals(listOf(0xDE, 0x4A, 0x49, 0x30), listOf(doc[0], doc[8], doc[9], doc[10]).map { it.toInt() and 0xFF })
    }
}
