/*
 * Composes the main graph on its verifier settings after a full app start against a local server,
 * and drives it. The switch is the first semantics node with a toggleable state, and its click
 * action must make the verifier active. Pushing Home then shows the verifier's tab next to the
 * identity's tab. The tab's "Scanner un QR Code" menu must open the scan screen with no current
 * error.
 */
package fr.quanenix.franceidentite.features.beam.verifier.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The main graph's verifier settings as the started app composes them: the switch activates the
// verifier mode, kept in the verifier's state; the home then offers the verifier's tab, whose
// scan menu opens the scan.
@RunWith(RobolectricTestRunner::class)
class VerifierSettingsTest {

    // The app's servers, which the home's refreshes call.
    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        // Each test instance has its own server, closed once the start has ended.
        server.close()
    }

    @Test
    fun theSwitchActivatesTheVerifierModeWhoseTabOpensTheScan() {
        startPhone(server)
        // An AppActivity is set up first, so that the app's start runs before a second activity
        // composes the graph by itself.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Assigned during composition, and read only after runFor has let the composition happen.
        lateinit var controller: Router.Controller
        activity.setContent {
            controller = rememberRouterController()
            Router(controller, initial = MainRoutes.VerifierSettings, builder = MainScreenGraphLambda(GlobalContext.get().get()))
        }
        runFor(1000)
        val verifier = GlobalContext.get().get<Verifier>()
        assertFalse(verifier.isActive.value)

        // Searches every Compose root under the window and takes the first node that has a
        // ToggleableState, which is the switch.
        val switch = waitFor { views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        // Calls the node's click action directly instead of dispatching a touch.
        switch.config[SemanticsActions.OnClick].action!!()
        waitUntil { verifier.isActive.value }

        // clear = true so that Home replaces the settings route instead of stacking on it.
        controller.push(MainRoutes.Home) { clear = true }
        waitUntil({ screenTexts(activity.window.decorView).toString() }) { screenTexts(activity.window.decorView).containsAll(listOf("Votre identité", "Mode vérifieur")) }
        assertTrue(click(activity.window.decorView, "Mode vérifieur"))
        runFor(1000)
        assertTrue(click(activity.window.decorView, "Scanner un QR Code"))
        // The scan screen's title differs from the menu entry only in the case of "code".
        waitForText(activity.window.decorView, "Scanner un QR code")
        assertNull(Error.current)
    }
}
