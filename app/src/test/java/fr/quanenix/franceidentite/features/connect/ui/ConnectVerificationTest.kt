/*
 * Runs a login whose service asks for MEDIUM while the certification is set to Low. A `Router`
 * starts on `ConnectScreenTest`'s `Start` screen, which pushes the main graph's connect route with
 * the login's code. The test then walks both offered ways in order. First it opens the
 * FranceConnect PIN reset, waits for its guide and goes back. Then it opens the certification and
 * waits for the town hall text. It ends by asserting that no error is current.
 */
package fr.quanenix.franceidentite.features.connect.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.user.core.User
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

// A login whose service asks for a level (MEDIUM) above the identity's certification (LOW), as the
// started app runs it from the main graph's route: the verification of the identity offers
// FranceConnect's reset of the PIN, whose guide opens, and a certification at a town hall.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class ConnectVerificationTest {

    @After
    fun tearDown() {
        endStart()
    }

    @Test
    fun aLoginLackingAVerificationOffersItsWays() {
        val server = Server(secure = true)
        startPhone(server)
        // The app activity is set up and given 2000 ms to run before `GlobalContext` is read.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()
        koin.get<User>().isEnrolled().value = true
        koin.get<Email>().current.value = "jeanne@exemple.fr"
        // This Low level, set before the login opens, is what falls short of the MEDIUM the login
        // asks for.
        koin.get<Certification>().level.value = Certification.Level.Low
        val login = server.openLogin(Server.Login("client", "franceconnectplus", listOf("Nom"), "MEDIUM",
            server.openTransaction(Server.Transaction(listOf("PhysicalCardOnMobileViaQRCode"), listOf(listOf("AFT-CARD-PACA", "AFT-CARD-PIN")))), "qr"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = ConnectScreenTest.Start) {
                // `LaunchedEffect(Unit)` pushes the connect route once, on the start screen's
                // first composition.
                screen(ConnectScreenTest.Start::class.java) { LaunchedEffect(Unit) { push(MainRoutes.Connect(Connect.Data.Input.Code(login, "qr"))) } }
                MainScreenGraphLambda(koin.get()).invoke(this)
            }
        }
        val screen = activity.window.decorView
        // Matches a substring of any screen text; on timeout the message quotes the text sought
        // and lists the screen's texts.
        fun until(text: String) = waitUntil({ "\"$text\" on the screen: ${screenTexts(screen)}" }) { screenTexts(screen).any { text in it } }

        until("procéder à une vérification d’identité supplémentaire")
        // `click` returns whether it found the text, so a missing button fails here instead of at
        // the next wait.
        assertTrue(click(screen, "Redéfinir votre code personnel avec FranceConnect"))
        until("Créer votre code personnel avec FranceConnect")
        // Back goes through the activity's dispatcher, which closes the guide.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the verification once FranceConnect's guide has gone.
        waitUntil { screenTexts(screen).none { "Créer votre code personnel" in it } }
        assertTrue(click(screen, "Obtenir une identité numérique certifiée"))
        until("Une vérification d’identité devra être effectuée en mairie")
        assertNull(Error.current)
        server.close()
    }
}
