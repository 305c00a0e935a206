package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc

import android.nfc.NfcAdapter
import android.view.View
import androidx.activity.compose.setContent
import com.google.protobuf.CodedOutputStream
import com.mivero.tap2check.prover.VerifierPhone
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.beam.core.FranceIdentiteAndroid
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import fr.quanenix.tap2check_wrapper.proto.T2CDataModelApp.FT
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.bouncycastle.asn1.ASN1Encodable
import org.bouncycastle.asn1.ASN1Enumerated
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.DERTaggedObject
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Server

// The share of the identity's attributes proves the app's authenticity to a verifier phone: the
// menu, the holder's agreement, then the NFC dialog while the prover answers the verifier's request
// (this app in its verifier mode, as its attestation names it) with an accepted reply.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VerifierPhone::class])
class ShareUserAttributesNfcTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun theAppsAuthenticityIsProvedToTheAppsVerifierMode() {
        val screen = proveTheAppsAuthenticity(server, FranceIdentiteAndroid.packageName)

        waitForText(screen, "Application validée")
        assertEquals(FT.ResponseStatus.RS_OK, reply().status)
        assertEquals("Success", proofEvent().status)
        assertNull(Error.current)
    }
}

// Another app than this app's verifier mode is refused: a KO reply, the dialog's error, a failed proof in the history.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VerifierPhone::class])
class ShareUserAttributesNfcRefusalTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun anotherAppIsRefused() {
        val screen = proveTheAppsAuthenticity(server, "fr.other.app")

        waitForText(screen, "Erreur interne")
        assertEquals(FT.ResponseStatus.RS_KO, reply().status)
        assertEquals("Failure", proofEvent().status)
    }
}

/**
 * From the start, the share of the attributes' menu asks for the proof, and the verifier phone (its
 * app [packageName], signed as this app) is laid once the phone's reader waits for it. Gives the screen.
 */
private fun proveTheAppsAuthenticity(server: Server, packageName: String): View {
    VerifierPhone.verifier = VerifierPhone.Verifier(checkAppOnly(), listOf(attestation(packageName, FranceIdentiteAndroid.signature)))
    startPhone(server)
    val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    runFor(2000)
    (GlobalContext.get().get<User>() as DefaultUser).info.value =
        User.Info("JEANNE", "marie", "", "MARTIN", User.Info.Gender.Female, "04/05/1990", "Paris", "France", "", "", "X4RTBPFW4", "01/01/2030")
    activity.setContent {
        // The app screen's host draws the bottom notifications.
        BottomNotification.Host {
            Router(initialRoute = MainRoutes.UserAttributes, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
            BottomNotification()
        }
    }
    val screen = activity.window.decorView
    val adapter = NfcAdapter.getDefaultAdapter(activity).also { shadowOf(it).setEnabled(true) }
    assertTrue(click(screen, "Menu"))
    assertTrue(click(screen, "Prouver la validité"))
    assertTrue(click(screen, "Continuer"))
    // The dialog waits for the verifier with the phone's reader on; the verifier's phone is laid.
    waitForText(screen, "Poser votre appareil sur celui du demandeur")
    waitUntil({ "the reader mode" }) { shadowOf(adapter).isInReaderMode }
    VerifierPhone.lay(adapter)
    return screen
}

/** The app's reply that the verifier read, within the prover's signed response. */
internal fun reply() = FT.Response.parseFrom(VerifierPhone.verifier.response!!.signedData.data.toByteArray())

// The proof's history event, once written (the prover writes it after the dialog's last step).
private fun proofEvent() = waitFor { runBlocking { GlobalContext.get().get<History>().getEvents() }.singleOrNull { it.type == "verifyAuthenticity" } }

/** The verifier's request: version 1, checking the app only. */
private fun checkAppOnly(): ByteArray = ByteArrayOutputStream().also {
    CodedOutputStream.newInstance(it).apply {
        writeInt32(4, 1)
        writeEnum(5, FT.RequestType.RT_CHECK_APP_ONLY.number)
        flush()
    }
}.toByteArray()

/** The verifier's attested key: its certificate's key description names its app (package, signing digest) as the TEE enforces it. */
internal fun attestation(packageName: String, signature: String): ByteArray {
    val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
    val digest = signature.split(":").map { it.toInt(16).toByte() }.toByteArray()
    val applicationId = DERSequence(
        arrayOf<ASN1Encodable>(
            DERSet(DERSequence(arrayOf<ASN1Encodable>(DEROctetString(packageName.toByteArray()), ASN1Integer(1)))),
            DERSet(DEROctetString(digest)),
        )
    )
    val description = DERSequence(
        arrayOf<ASN1Encodable>(
            ASN1Integer(4), ASN1Enumerated(1), ASN1Integer(41), ASN1Enumerated(1), DEROctetString(VerifierPhone.CHALLENGE),
            DEROctetString(ByteArray(0)), DERSequence(), DERSequence(DERTaggedObject(true, 709, DEROctetString(applicationId))),
        )
    )
    val name = X500Name("CN=Android Keystore Key")
    return JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(), Date(System.currentTimeMillis() + 86_400_000), name, keys.public)
        .addExtension(ASN1ObjectIdentifier("1.3.6.1.4.1.11129.2.1.17"), false, description)
        .build(JcaContentSignerBuilder("SHA256withECDSA").build(keys.private)).encoded
}
