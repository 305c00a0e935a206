/*
 * Boots the app against a local Server with no mobile identity, then draws the main graph's home.
 * It follows the identity tab's notice: the notice is clicked, toCanKeypad moves on, and the
 * screen must then show Valider without the text Identité numérique. If the wait fails, its
 * message reports the screen texts and the start of any Error's stack trace. The server is a lazy
 * companion value, so its host property is set before it is constructed.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.information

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
import fr.quanenix.franceidentite.features.app.ui.activity.toCanKeypad
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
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

// The home of the started app while the phone has no mobile identity: the identity tab's notice
// offers the sign-in without the card, and opens the identity's creation at its card step.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class InformationInsertTest {

    @After
    fun tearDown() {
        // Paired with startPhone at the start of the test, and it runs even when an assertion has
        // failed.
        endStart()
    }

    @Test
    fun theHomesNoticeOpensTheMobileIdentitysCreation() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        // This boot only builds the app and its graph; the home is drawn in the activity below.
        runFor(2000)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Router(initialRoute = MainRoutes.Home, builder = MainScreenGraphLambda(GlobalContext.get().get())) }
        val screen = activity.window.decorView
        waitForText(screen, "Activez le mode de connexion sans carte")
        // click's result is asserted true, so the test fails right here if the notice's text
        // cannot be clicked.
        assertTrue(click(screen, "Activez le mode de connexion sans carte"))
        toCanKeypad(screen)
        // The check needs Valider on screen and Identité numérique gone; take(2000) keeps the
        // stack trace in the message short.
        waitUntil({ "the identity's card step: ${screenTexts(screen)} ${Error.current?.stackTraceToString()?.take(2000)}" }) { "Valider" in screenTexts(screen) && "Identité numérique" !in screenTexts(screen) }
        assertNull(Error.current)
    }

    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "notice.localhost.test"); Server(secure = true) }
    }
}
