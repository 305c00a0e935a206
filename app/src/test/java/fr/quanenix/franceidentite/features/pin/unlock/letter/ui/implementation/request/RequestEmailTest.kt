package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.device.Device
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.type
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentScreenGraph
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.EnrollmentViewModel
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.Routes as EnrollmentRoutes
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The letter asked for during the enrollment of a card whose PIN is not active: the enrollment's unlock
// step, the letter's guide, its continue opening the unlock on the enrollment; the email not yet
// validated, the address typed is sent under that unlock and validated from its mail; then the
// postal address confirmed asks for the letter's code.
@RunWith(RobolectricTestRunner::class)
class RequestEmailTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun theEmailIsValidatedBeforeTheLettersAddress() {
        val screen = openLetterRequest(server)
        click(screen, "Avec un facteur")
        val limits = "Les demandes par courrier sont limitées à 3 par mois, et doivent être espacées d’au moins 1 jours."
        waitForText(screen, limits)
        click(screen, "Continuer")
        waitUntil({ "the email's screen: ${screenTexts(screen)}" }) { "Modifier l’adresse e-mail" in screenTexts(screen) && limits !in screenTexts(screen) }
        type(screen, "maelys@exemple.fr")
        click(screen, "Continuer")
        waitUntil { server.emailOperations.values.any { it.email == "maelys@exemple.fr" } }
        server.openMail("maelys@exemple.fr")
        waitForText(screen, "Adresse e-mail vérifiée")
        click(screen, "Continuer")
        waitForText(screen, "1 rue des Lilas")
        click(screen, "Confirmer et recevoir le courrier")
        waitUntil { server.letters.isNotEmpty() }
        assertEquals("Paris", server.letters.values.single().address["ville"].toString().trim('"'))
        assertNull(Error.current)
    }
}

private data object CardStep : Route

/**
 * The app started on a device known to [server], then the enrollment's graph at its unlock step (its card
 * step pushes it: a route with data can't start a graph) for a holder whose home is 1 rue des Lilas, 75001
 * Paris. Gives the screen.
 */
internal fun openLetterRequest(server: Server): View {
    startPhone(server)
    Robolectric.buildActivity(AppActivity::class.java).setup()
    runFor(2000)
    server.devices["mid-1"] = "android-id"
    GlobalContext.get().get<Device>().mobileId = "mid-1"
    val holder = Server.Holder("Martin", listOf("Maelys"), "1990-07-13", "X4RTBPFW4")
    server.enrollments["enrollment-1"] = holder
    server.homes["X4RTBPFW4"] = Json.parseToJsonElement("""{"raw":null,"numVoie":"1","nomVoie1":"rue des Lilas","nomVoie2":null,""" +
        """"codePostal":"75001","ville":"Paris","codeDepartementPays":null,"libellePays":"France"}""").jsonObject
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
        Router(initialRoute = CardStep) {
            screen(CardStep::class.java) { LaunchedEffect(Unit) { push(EnrollmentRoutes.Unlock("123456", 600, "enrollment-1")) } }
            EnrollmentScreenGraph(GlobalContext.get().get<EnrollmentViewModel>())(this)
        }
    }
    return activity.window.decorView
}
