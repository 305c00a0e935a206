/*
 * Drives the whole app under Robolectric against a local Server. AppActivity is started first so
 * the Koin graph exists, then an address is sent through Email. The main graph's home is drawn in
 * a second activity, and the test waits for the address to appear there. Opening the mail on the
 * server, followed by a pause and resume of that activity, triggers the re-check. The test then
 * waits for the address to leave the screen and checks that Email still holds it as current and
 * that no Error was raised.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

// The home of the started app while an email waits for its validation: the identity tab shows the
// pending address's banner; once its mail is opened, the check of the next resume finds it validated
// and the banner goes.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class HomeEmailInsertTest {

    @After
    fun tearDown() {
        // Paired with startPhone at the start of the test, and it runs even when an assertion has
        // failed.
        endStart()
    }

    @Test
    fun aPendingEmailsBannerStandsOnTheHomeUntilItsMailIsOpened() {
        startPhone(server)
        // This activity only boots the app; runFor(2000) then lets its startup work run before
        // GlobalContext is queried.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val email = GlobalContext.get().get<Email>()
        // send is suspending, so runBlocking waits for its reply; the home then has a pending
        // address to show when it is drawn.
        runBlocking { email.send("lea@exemple.fr") }
        val phone = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The Router starts at MainRoutes.Home with the graph built from MainScreenGraphLambda,
        // taken from Koin, so the home is shown on its own.
        phone.get().setContent { Router(initialRoute = MainRoutes.Home, builder = MainScreenGraphLambda(GlobalContext.get().get())) }
        val screen = phone.get().window.decorView
        waitForText(screen, "lea@exemple.fr")

        server.openMail("lea@exemple.fr")
        // pause() then resume() replays the lifecycle change that makes the home check the pending
        // address again after the mail was opened.
        phone.pause().resume()
        waitUntil({ "the banner gone: ${screenTexts(screen)}" }) { "lea@exemple.fr" !in screenTexts(screen) }
        // Validation keeps the address as the current one; only the banner is removed.
        assertEquals("lea@exemple.fr", email.current.value)
        assertNull(Error.current)
    }

    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "banner.localhost.test"); Server(secure = true) }
    }
}
