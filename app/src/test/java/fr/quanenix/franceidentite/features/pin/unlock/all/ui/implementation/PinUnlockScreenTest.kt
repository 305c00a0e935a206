package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation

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
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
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
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.app.ui.activity.toCanKeypad
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentScreenTest
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.scan.ui.implementation.ScanViewModel
import fr.quanenix.franceidentite.features.scan.ui.implementation.show
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Card
import stubs.Server

// The PIN unlock as the started app composes it: from the account's PIN entry, the choice of a
// method, then each method's first steps against the server stand-in: the letter's guide with its
// attempt limits, a letter under way tracked and given up, FranceConnect's guide and card, no letter left.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Card.OnTheReader::class, Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class PinUnlockScreenTest {

    @After
    fun tearDown() {
        endStart()
    }

    /** The app started on this device (known to the server). */
    private fun start() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        server.devices["mid-1"] = "android-id"
        GlobalContext.get().get<Device>().mobileId = "mid-1"
    }

    /** The main graph at the account, from which the unlock is opened. */
    private fun unlock(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = MainRoutes.Account, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
        }
        runFor(1000)
        activity.click("Code personnel")
        activity.click("Réinitialiser votre code")
        return activity
    }

    /** Clicks the entry or button whose description or text begins with [title], then lets the screen run. */
    private fun ComponentActivity.click(title: String) {
        val root = views(window.decorView).first { it is ComposeView } as ComposeView
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        val owner = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
        waitFor({ "\"$title\" in ${screenTexts(window.decorView)}" }) { (nodes(owner.unmergedRootSemanticsNode) + nodes(owner.rootSemanticsNode))
            .firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && (texts(node) + nodes(node).flatMap(::texts)).any { it.startsWith(title) } } }
            .config[SemanticsActions.OnClick].action!!()
        runFor(2000)
    }

    /** Waits until the screen shows a text beginning with each of [texts]. */
    private fun ComponentActivity.shows(vararg texts: String) =
        waitUntil({ screenTexts(window.decorView).toString() }) { texts.all { text -> screenTexts(window.decorView).any { it.startsWith(text) } } }

    // One test: the security SDK is one instance per process.
    @Test
    fun eachMethodIsChosenAndRunsItsSteps() {
        start()
        val activity = unlock()
        activity.click("Avec un facteur")
        waitForText(activity.window.decorView, "Les demandes par courrier sont limitées à 3 par mois, et doivent être espacées d’au moins 1 jours.")
        activity.onBackPressedDispatcher.onBackPressed()
        runFor(1000)

        // A letter asked for (by the request that the guide leads to) is tracked, then given up.
        val token = "reset-token-1"
        server.unlocks[token] = Server.Unlock(Server.Holder("Martin", listOf("Anne"), "1990-01-01", "X1"), mode = "PAM_LETTER")
        server.letters[token] = Server.Letter(JsonObject(emptyMap()), "1A2B")
        server.post(token, "Sent")
        GlobalContext.get().get<Letter>().request.value = Unlock.PinRequest(token = token, deliveryNumber = "1A2B")
        activity.click("Avec un facteur")
        activity.shows("N° de demande : 1A2B", "Le courrier a été pris en charge par la Poste et est en cours de livraison")
        activity.click("Abandonner cette demande")
        waitUntil { server.letters.getValue(token).globalStatus == "Canceled" }

        val before = server.transactions.keys.toSet()
        activity.click("Avec FranceConnect")
        waitForText(activity.window.decorView, "Créer votre code personnel avec FranceConnect")
        activity.click("Continuer")
        val opened = waitFor { server.transactions.filterKeys { it !in before }.values.singleOrNull() }
        assertEquals(listOf("AFT-CARD-PACA"), opened.suites.single())
        waitUntil { opened.status == "2" }
        assertNull(Error.current)

        // The letter asked for: the card read opens the unlock, its address confirmed asks for the code.
        GlobalContext.get().get<Letter>().updateTracking() // as the home's resume does: the request given up is dropped
        runFor(1000)
        val request = unlock()
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(request)).apply { setEnabled(true) }
        val mrz = EnrollmentScreenTest.MRZ
        server.holders[mrz] = Server.Holder("Martin", listOf("Maelys"), "1990-07-13", "X4RTBPFW4", mrz)
        server.homes["X4RTBPFW4"] = Json.parseToJsonElement("""{"raw":null,"numVoie":"1","nomVoie1":"rue des Lilas","nomVoie2":null,""" +
            """"codePostal":"75001","ville":"Paris","codeDepartementPays":null,"libellePays":"France"}""").jsonObject
        request.click("Avec un facteur")
        request.click("Continuer")
        toCanKeypad(request.window.decorView)
        "123456".forEach { click(request.window.decorView, it.toString()); runFor(100) }
        request.click("Valider")
        adapter.tap(Card(can = "123456", pin = "1234", mrz = mrz).lay())
        waitForText(request.window.decorView, "1 rue des Lilas")
        request.click("Confirmer et recevoir le courrier")
        val letter = waitFor { GlobalContext.get().get<Letter>().request.value?.token }
        assertEquals("Paris", server.letters.getValue(letter).address["ville"].toString().trim('"'))
        waitForText(request.window.decorView, "N° de demande : ${server.letters.getValue(letter).sendingId}")
        assertNull(Error.current)

        // The letter delivered: its code scanned is confirmed, then the card is reset.
        server.post(letter, "Delivered")
        val code = unlock()
        // The camera is a device: the scan's frames are handed to the analyzer of the screen's view model.
        var scan: ScanViewModel? = null
        loadKoinModules(module { viewModel { ScanViewModel(get()).also { scan = it } } })
        code.click("Avec un facteur")
        code.click("Créer votre code personnel")
        code.click("Continuer")
        code.click("Scanner le QR code")

        val model = waitFor { scan }
        show(model, "2".repeat(20))
        code.shows("Code invalide, 2 essais restants")
        show(model, server.unlocks.getValue(letter).code!!)
        val sessionId = waitFor { GlobalContext.get().get<Letter>().request.value?.sessionId }
        waitUntil { server.transactions[sessionId]?.status == "3" }
        // The card step: its CAN and the new PIN typed twice, then the card laid is written.
        waitUntil { server.cardScenarios.values.any { it.type == "PIN_RESET" } }
        assertEquals(1, server.cardScenarios.values.count { it.type == "PIN_RESET" })
        assertNull(Error.current)
        toCanKeypad(code.window.decorView)
        code.shows("Saisie du numéro à 6 chiffres")
        runFor(3000) // the scenario's start and its remote keypad
        "123456".forEach { click(code.window.decorView, it.toString()); runFor(100) }
        click(code.window.decorView, "Valider")
        // The new PIN typed twice on the card controller's keypads: the phone hands on only the keys' codes.
        val keypads = server.cardScenarios.values.single { it.type == "PIN_RESET" }.keypads
        typeOnKeypad(code.window.decorView, "Créer votre code personnel", keypads.getValue("NEW_PIN").first, "567890")
        typeOnKeypad(code.window.decorView, "Confirmer votre code personnel", keypads.getValue("CONFIRM_PIN").first, "567890")
        val card = Card(can = "123456", pin = "1234", mrz = mrz)
        shadowOf(NfcAdapter.getDefaultAdapter(code)).apply { setEnabled(true) }.tap(card.lay())
        // The card written, the request completed: the unlock's success.
        waitUntil { card.pin == "567890" || Error.current != null }
        assertEquals("567890", card.pin)
        assertNull(Error.current?.let { it.toString() + it.cause })
        waitForText(code.window.decorView, "Code personnel activé")
        assertNull(GlobalContext.get().get<Letter>().request.value)

        // No letter left this period (both asked for): the letter's choice tells its limits and opens nothing.
        server.letterPolicy = Triple(2, "permonth", 1440)
        val limited = unlock()
        limited.shows("Les demandes par courrier sont limitées à 0 par mois")
        limited.click("Avec un facteur")
        limited.shows("Les demandes par courrier sont limitées à 0 par mois", "Avec FranceConnect")
    }

    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
