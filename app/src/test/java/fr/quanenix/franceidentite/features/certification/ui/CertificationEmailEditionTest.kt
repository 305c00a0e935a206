/*
 * Starts the whole app on a local Server, sets the current e-mail, then composes the main graph's
 * certification route in a separate activity and clicks through to the e-mail's edit screen. Each
 * step waits for a text to appear before clicking, and tearDown undoes the start even when a step
 * fails.
 */
package fr.quanenix.franceidentite.features.certification.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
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

// The certification's e-mail step, as the started app runs it from the main graph's route: its
// update (shown while the address can go on) opens the address's change, the e-mail's edit screen.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class CertificationEmailEditionTest {

    @After
    fun tearDown() {
        // endStart undoes startPhone after each test.
        endStart()
    }

    @Test
    fun theEmailStepsUpdateOpensTheAddresssChange() {
        val server = Server(secure = true)
        startPhone(server)
        // AppActivity is launched and the looper is run for 2000 so the app's start completes
        // before the route is composed.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        // Set before the route is composed, so the e-mail step shows this address.
        GlobalContext.get().get<Email>().current.value = "jeanne@exemple.fr"
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Router(initialRoute = MainRoutes.Certification, builder = MainScreenGraphLambda(GlobalContext.get().get())) }
        val screen = activity.window.decorView
        // Waits until some screen text contains the string, and on timeout reports the texts that
        // were on screen.
        fun until(text: String) = waitUntil({ "\"$text\" on the screen: ${screenTexts(screen)}" }) { screenTexts(screen).any { text in it } }

        until("Continuer")
        // click returns whether a node with that text was found and clicked.
        assertTrue(click(screen, "Continuer"))
        until("Générer votre QR code")
        // The town halls' step gone (the guide pushed), its button with it.
        waitUntil { screenTexts(screen).none { "Tout savoir" in it } }
        assertTrue(click(screen, "Continuer"))
        until("jeanne@exemple.fr")
        assertTrue(click(screen, "Modifier l’adresse e-mail"))
        until("Un mail de confirmation vous sera envoyé")
        assertNull(Error.current)
        // The server belongs to this test alone and is closed at its end.
        server.close()
    }
}
