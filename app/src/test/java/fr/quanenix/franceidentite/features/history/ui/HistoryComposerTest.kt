/*
 * Checks that every recorded event type is drawn by its feature's composer from Koin. A
 * FranceConnect unlock started against a stub server records an event in progress, which the
 * history screen lists and opens to its detail. Then one composer for each type in titles draws an
 * item, and all their titles must appear. Texts are read after frame forces a layout, and tearDown
 * calls endStart to close what startPhone began.
 */
package fr.quanenix.franceidentite.features.history.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.history.ui.screens.HistoryScreen
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The history's rows of the features whose composers their modules bind: the started app's
// FranceConnect unlock records its event, which the history screen lists and details; then each
// type the app records that the history's own module draws no composer for, drawn by its feature's.
@RunWith(RobolectricTestRunner::class)
class HistoryComposerTest {

    /**
     * endStart runs after each test, paired with the startPhone call in the test.
     */
    @After
    fun tearDown() = endStart()

    /** Lets the screen run, then lays it out as a phone's next drawing would (see HistoryScreenTest). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun ComponentActivity.frame(): List<String> {
        // 300 ms let the composition settle. Each Compose root is then measured and laid out, so
        // nodes that wait for a drawn frame show before the texts are read.
        runFor(300)
        views(window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        return screenTexts(window.decorView)
    }

    @Test
    fun eachRecordedTypeIsDrawnByItsFeaturesComposer() {
        val server = Server(secure = true).apply { devices["mid-1"] = "android-id" }
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        // Only starting the transaction records its event in progress, so the history shows
        // "Statut : En cours".
        runBlocking { GlobalContext.get().get<FranceConnect>().startTransaction("mid-1", Unlock.Transaction("")) }
        server.close()
        // A separate plain activity draws HistoryScreen alone, outside the app's navigation.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HistoryScreen() }
        waitUntil({ screenTexts(activity.window.decorView).toString() }) { activity.frame().containsAll(listOf("Demande de code personnel", "Statut : En cours")) }
        click(activity.window.decorView, "Demande de code personnel")
        // The detail of the unlock's event names FranceConnect as its way.
        waitUntil({ screenTexts(activity.window.decorView).toString() }) { "Avec FranceConnect" in activity.frame() }

        // Each event type maps to the title its composer must draw.
        val titles = mapOf(
            "updatePin" to "Modification du code personnel",
            "certification" to "Demande de certification d’identité numérique",
            "lossCertification" to "Perte de la certification de votre identité numérique",
            "verifyAuthenticity" to "Authentification via NFC",
            "attestation" to "Justificatif d’identité",
            "attestationWithPicture" to "Justificatif d’identité avec photo",
            "shareDrivingInformation" to "Contrôle routier",
        )
        val composers = GlobalContext.get().getAll<History.Event.Composer>()
        // single throws unless exactly one bound composer has the type, so a missing or doubled
        // binding fails here. Each composer draws an item for an event of its type with status
        // Success.
        activity.setContent { Column { titles.keys.forEach { type -> composers.single { it.type == type }.Item(History.Event(type = type, status = "Success")) } } }
        waitUntil({ screenTexts(activity.window.decorView).toString() }) { activity.frame().containsAll(titles.values) }
    }
}
