/*
 * Shows that the verifier's tab on the home opens the verifier in a way later homes keep, until
 * the identity's tab closes it. After the app's start, the verifier is made active. home()
 * composes a new Router on MainRoutes.Home in a fresh activity each time it is called. Clicking
 * "Mode vérifieur" on the first home must set isOpen. A second home must then open on the
 * verifier's tab, and "Votre identité" must clear isOpen.
 */
package fr.quanenix.franceidentite.features.beam.verifier.ui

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
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The verifier's tab of the started app's home (its component over VerifierComponentViewModel):
// shown, it opens the verifier, so that the next home opens on it; the identity's tab closes it.
@RunWith(RobolectricTestRunner::class)
class VerifierTabTest {

    // The app's servers, which the home's refreshes call.
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun theVerifiersTabIsOpenedAgainUntilTheIdentitysIsChosen() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val verifier = GlobalContext.get().get<Verifier>()
        // Made active before any home is composed, so the home offers the verifier's tab.
        verifier.isActive.value = true
        fun home() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { Router(initialRoute = MainRoutes.Home, builder = MainScreenGraphLambda(GlobalContext.get().get())) }
        }.window.decorView
        val first = home()
        waitUntil({ screenTexts(first).toString() }) { "Mode vérifieur" in screenTexts(first) }
        // The click's result isn't asserted, because the wait on isOpen checks its effect.
        click(first, "Mode vérifieur")
        waitUntil { verifier.isOpen.value }

        val next = home()
        // The verifier's scan menu on screen shows that this home opened on the verifier's tab.
        waitUntil({ screenTexts(next).toString() }) { "Scanner un QR Code" in screenTexts(next) }
        click(next, "Votre identité")
        waitUntil { !verifier.isOpen.value }
        assertNull(Error.current)
    }
}
