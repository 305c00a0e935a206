package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation

import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click as clickText
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.typeOnKeypad
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.tap
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.toCanKeypad
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import stubs.Card
import stubs.Server

// The PIN unlock through FranceConnect as the started app composes it, from the account: the
// guide, the card read under the unlock's transaction, the login's launcher, the web login in the
// browser (the server stand-in's page), the app link back, then the report of an identity that
// differs, or the card's reset.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class FranceConnectScreenTest {

    @After
    fun tearDown() {
        endStart()
    }


    /**
     * From the unlock's choices: the guide, the card read under the unlock's transaction (its CAN
     * typed, the card laid on the phone), the login's launcher, the web login in the browser, then
     * the app link back to the app; gives the login's token.
     */
    private fun ComponentActivity.logIn(controller: ActivityController<ComponentActivity>, adapter: ShadowNfcAdapter, fromChoices: Boolean = true, giveUp: Boolean = false): String? {
        if (fromChoices) click("Avec FranceConnect")
        click("Continuer", exact = true)
        toCanKeypad(window.decorView)
        "123456".forEach { click(it.toString(), exact = true, wait = 200) }
        click("Valider")
        adapter.tap(Card(can = "123456", pin = "1234", mrz = MRZ).lay())
        waitForText(window.decorView, "Connexion avec FranceConnect")
        click("S’identifier avec")
        val login = waitFor { shadowOf(this).nextStartedActivity }.data.toString()
        // Giving up the wait is confirmed first: back asks, its yes leaves it; the cancel button asks, its no keeps the wait.
        if (giveUp) {
            onBackPressedDispatcher.onBackPressed()
            clickText(window.decorView, "Oui, abandonner")
            runUntil { "Avec FranceConnect" in screenTexts(window.decorView) }
            return null
        }
        click("Abandonner", exact = true)
        clickText(window.decorView, "Non, annuler")
        runUntil { CANCEL !in screenTexts(window.decorView) }
        assertTrue(screenTexts(window.decorView).toString(), "En attente de la connexion à FranceConnect" in screenTexts(window.decorView))
        val token = Uri.parse(login).getQueryParameter("token")!!
        assertEquals(false, server.franceConnectLogins[token])
        intent = Intent(Intent.ACTION_VIEW, Uri.parse(server.browse(login)))
        controller.pause().resume()
        runFor(3000)
        runUntil { server.franceConnectLogins[token] == true || "Un opérateur doit vérifier votre demande" in screenTexts(window.decorView) }
        return token
    }

    // One test: the security SDK is one instance per process.
    @Test
    fun aDifferingIdentityIsReportedThenAPassedLoginLeadsToTheCardsReset() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        server.devices["mid-1"] = "android-id"
        GlobalContext.get().get<Device>().mobileId = "mid-1"
        GlobalContext.get().get<Email>().current.value = "anne@exemple.fr"
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
        activity.setContent {
            BottomNotification.Host {
                Router(initialRoute = MainRoutes.Account, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
                BottomNotification()
            }
        }
        runFor(1000)
        activity.click("Code personnel")
        activity.click("Réinitialiser votre code")

        assertNull(activity.logIn(controller, adapter, giveUp = true))
        assertTrue("Avec FranceConnect" in screenTexts(activity.window.decorView))

        // The web login knows another identity: the login does not pass, its report shows which attributes differ, then is sent for an operator's check.
        server.franceConnectMismatch = "AB12CD"
        server.franceConnectIdentity = Server.Holder("Martin", listOf("Maelle"), "1990-07-13", "X4RTBPFW4")
        val refused = activity.logIn(controller, adapter)
        assertEquals(false, server.franceConnectLogins[refused])
        assertTrue("Un opérateur doit vérifier votre demande" in screenTexts(activity.window.decorView))
        activity.click("Détails")
        runUntil { "FranceConnect : MAELLE" in screenTexts(activity.window.decorView) }
        assertTrue(screenTexts(activity.window.decorView).toString(), "Carte d’identité : MAELYS GAELLE MARIE" in screenTexts(activity.window.decorView))
        assertTrue(screenTexts(activity.window.decorView).none { it.contains("MARTIN") })
        activity.click("Continuer")
        runUntil { "Merci !" in screenTexts(activity.window.decorView) }
        assertEquals("anne@exemple.fr", server.reports.getValue("AB12CD").email)
        assertTrue(screenTexts(activity.window.decorView).toString(), "Merci !" in screenTexts(activity.window.decorView))
        activity.click("Fermer")
        runUntil { screenTexts(activity.window.decorView).any { it.contains("En cours de traitement") } }
        assertTrue(screenTexts(activity.window.decorView).any { it.contains("En cours de traitement") })
        assertNull(Error.current)

        // The report's tracking: pending, then accepted by the operator; its continue consumes it and leads to the login again.
        activity.click("Avec FranceConnect")
        runUntil { "Demande en cours" in screenTexts(activity.window.decorView) }
        assertTrue(screenTexts(activity.window.decorView).toString(), "Demande en cours" in screenTexts(activity.window.decorView))
        server.treat("AB12CD", "ACCEPTED")
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { "Demande en cours" !in screenTexts(activity.window.decorView) }
        activity.click("Avec FranceConnect")
        runUntil { "Demande validée" in screenTexts(activity.window.decorView) }
        assertTrue(screenTexts(activity.window.decorView).toString(), "Demande validée" in screenTexts(activity.window.decorView))
        activity.click("Continuer avec FranceConnect")
        runUntil { "Continuer avec FranceConnect" !in screenTexts(activity.window.decorView) }
        assertEquals("CONSUMED", server.reports.getValue("AB12CD").status)
        assertNull(GlobalContext.get().get<FranceConnectReport>().report.value)

        // The login passes: the card's reset is opened on the server, its new PIN to be written.
        server.franceConnectMismatch = null
        val token = activity.logIn(controller, adapter, fromChoices = false)
        assertEquals(true, server.franceConnectLogins[token])
        // The identity checked, its continue goes on to the card (the email validated).
        runUntil { "Identité vérifiée" in screenTexts(activity.window.decorView) }
        activity.click("Continuer", exact = true)
        runUntil { server.cardScenarios.values.any { it.type == "PIN_RESET" } }
        assertEquals(1, server.cardScenarios.values.count { it.type == "PIN_RESET" })
        // The card's reset: its CAN and the new PIN typed twice, the card laid is written, then the success.
        toCanKeypad(activity.window.decorView)
        runUntil { screenTexts(activity.window.decorView).any { it.startsWith("Saisie du numéro à 6 chiffres") } }
        runFor(3000)
        "123456".forEach { activity.click(it.toString(), exact = true, wait = 200) }
        activity.click("Valider", wait = 4000)
        val keypads = server.cardScenarios.values.single { it.type == "PIN_RESET" }.keypads
        typeOnKeypad(activity.window.decorView, "Créer votre code personnel", keypads.getValue("NEW_PIN").first, "567890")
        typeOnKeypad(activity.window.decorView, "Confirmer votre code personnel", keypads.getValue("CONFIRM_PIN").first, "567890")
        val card = Card(can = "123456", pin = "1234", mrz = MRZ)
        adapter.tap(card.lay())
        runUntil { "Code personnel activé" in screenTexts(activity.window.decorView) }
        assertEquals("567890", card.pin)
        assertNull(Error.current?.let { it.toString() + it.cause })
        assertTrue(screenTexts(activity.window.decorView).toString(), "Code personnel activé" in screenTexts(activity.window.decorView))
    }

    // Runs the looper until [done], 30 s of the looper's clock, and at least 60 s of real time: the server's answers come in real time, slower on a busy machine.
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        var waited = 0
        while (!done() && (waited < 30_000 || System.currentTimeMillis() < end)) { runFor(500); waited += 500 }
    }

    companion object {
        const val CANCEL = "Êtes-vous sûr de vouloir abandonner la connexion ?"
        const val MRZ = "IDFRAX4RTBPFW46<<<<<<<<<<<<<<<9007138F3002119FRA<<<<<<<<<<<6MARTIN<<MAELYS<GAELLE<MARIE<<<"

        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}

/** The browser: the login page opened, whose answer sends it back to the app's link. */
internal fun Server.browse(url: String): String {
    val certificate = CertificateFactory.getInstance("X.509").generateCertificate(pem.byteInputStream())
    val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null); setCertificateEntry("server", certificate) }) }
        .trustManagers.single() as X509TrustManager
    val browser = OkHttpClient.Builder().followRedirects(false)
        .sslSocketFactory(SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }.socketFactory, trust).build()
    return browser.newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }
}

/** Clicks the entry or button whose description or text is [title] (or begins with it, unless [exact]). */
internal fun ComponentActivity.click(title: String, exact: Boolean = false, wait: Long = 2000) {
    val root = views(window.decorView).first { it is ComposeView } as ComposeView
    fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    val owner = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
    waitFor({ "\"$title\" in ${screenTexts(window.decorView)}" }) { (nodes(owner.unmergedRootSemanticsNode) + nodes(owner.rootSemanticsNode))
        .firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && (texts(node) + nodes(node).flatMap(::texts)).any { if (exact) it == title else it.startsWith(title) } } }
        .config[SemanticsActions.OnClick].action!!()
    runFor(wait)
}
