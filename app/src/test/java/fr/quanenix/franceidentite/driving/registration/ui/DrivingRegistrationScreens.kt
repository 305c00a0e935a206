package fr.quanenix.franceidentite.driving.registration.ui

import android.nfc.NfcAdapter
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.tap
import fr.quanenix.franceidentite.features.app.ui.activity.toCanKeypad
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI
import org.junit.After
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import kotlinx.serialization.Serializable
import stubs.Card
import stubs.Server

/**
 * What the registration's screen tests share: the app started with the server stand-in, the
 * screens' texts typed and clicked, the card passing a retrieval's login, a registration imported
 * from the wallet's choice of a document type, and a document's screen opened.
 */
abstract class DrivingRegistrationScreens {

    /** Where a test starts: it opens the route it is given. */
    @Serializable
    object Start : Route

    @After
    fun tearDown() {
        endStart()
    }

    lateinit var activity: ComponentActivity
    lateinit var adapter: ShadowNfcAdapter
    val screen: View get() = activity.window.decorView
    val wallet: Wallet get() = GlobalContext.get().get()

    /** Types [texts] in the screen's text fields, in their order. */
    fun type(vararg texts: String) {
        val fields = views(screen).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        texts.forEachIndexed { index, text -> fields[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text)); runFor(200) }
    }

    fun texts() = screenTexts(screen)

    /** The screen's descriptions: a card is read out as one. */
    fun descriptions() = views(screen).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
        .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    fun click(text: String) = click(screen, text).also { runFor(1000) }

    fun until(text: String) = true.also { waitUntil({ "\"$text\" on the screen: ${texts()}" }) { texts().any { text in it } } }

    /** The app started, then a screen of its own with the phone's NFC on. */
    fun start() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        server.vehicles["AB-123-CD"] = vehicle
    }

    /** A new screen of the test's own, with the phone's NFC on. */
    private fun fresh() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity)).apply { setEnabled(true) }
    }

    /** The wallet's import of a registration, up to its form, where [plate] and [number] are typed (under the server's labels, as the app's activity gives them). */
    fun form(plate: String, number: String) {
        fresh()
        activity.setContent {
            CompositionLocalProvider(Labels.Local provides GlobalContext.get().get<Labels>().data.observe().value) {
                Router(initialRoute = WalletUI.Routes.ImportDocument, builder = MainScreenGraphLambda(GlobalContext.get().get()))
            }
        }
        runFor(1000)
        assertTrue(texts().toString(), click("Certificat d'Immatriculation de véhicule"))
        assertTrue(texts().toString(), click("Continuer"))
        assertTrue(texts().toString(), click("Continuer"))
        type(plate, number)
    }

    /** The wallet's import of the driving licence, up to its choice of a way. */
    fun licenceImport() {
        fresh()
        activity.setContent { Router(initialRoute = WalletUI.Routes.ImportDocument, builder = MainScreenGraphLambda(GlobalContext.get().get())) }
        assertTrue(texts().toString(), until("Permis de Conduire Numérique"))
        assertTrue(click("Permis de Conduire Numérique"))
        assertTrue(texts().toString(), until("Importer votre permis de conduire"))
    }

    /** The card passing the retrieval's login: its CAN typed, then the card laid on the phone for its PIN (at most 2 minutes: the server answers in real time). */
    fun passCard(next: String) {
        var typed = 0
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            runFor(2000)
            val texts = texts()
            when {
                texts.any { next in it } -> return
                "Démarrer la lecture" in texts -> { click(screen, "Démarrer la lecture"); adapter.tap(Card(can = "123456", pin = "1234", mrz = MRZ).lay()); runFor(6000) }
                texts.any { it.startsWith("Scanner la face avant") } -> toCanKeypad(screen)
                "0" in texts && "9" in texts -> {
                    (if (typed++ == 0) "123456" else "1234").forEach { click(screen, it.toString()); runFor(100) }
                    val keypad = texts()
                    click(screen, "Valider")
                    waitUntil { texts() != keypad }
                }
                adapter.isInReaderMode -> { adapter.dispatchTagDiscovered(Card(can = "123456", pin = "1234", mrz = MRZ).lay()); runFor(6000) }
            }
        }
    }

    /** The registration's consent accepted, the card read, the registration shown then added. */
    fun add() {
        assertTrue(texts().toString(), until("Accepter"))
        assertTrue(click("Accepter"))
        passCard("Ajouter")
        assertTrue(texts().toString(), texts().any { it.endsWith(": Renault") })
        assertTrue(click("Ajouter"))
        waitForText(screen, "Certificat d’Immatriculation ajouté")
    }

    /** Shows [document]'s screen, as the wallet's card opens it. */
    fun open(document: Wallet.Document) {
        fresh()
        activity.setContent {
            Router(initialRoute = Start) {
                screen(Start::class.java) { LaunchedEffect(Unit) { push(WalletUI.Routes.Document(document)) } }
                MainScreenGraphLambda(GlobalContext.get().get()).invoke(this)
            }
        }
        runFor(1000)
    }

    companion object {
        const val MRZ = "IDFRAX4RTBPFW46<<<<<<<<<<<<<<<9007138F3002119FRA<<<<<<<<<<<6MARTIN<<MAELYS<GAELLE<MARIE<<<"
        val vehicle = Server.Vehicle("AB-123-CD", "2020AB12345", "2020-01-02", "Renault", "Clio", "DUPONT" to "Jean", Triple("2024-01-01", "2026-01-01", "A"))

        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
