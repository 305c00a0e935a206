/*
 * Checks that the home's QR-code floating action can be reached through Compose semantics and
 * opens the scan. The Phone rule is built with the Server, and the app is booted with AppActivity.
 * The main graph is then drawn in a plain ComponentActivity whose Router controller is captured
 * from composition. The test waits until the home's back stack entry is RESUMED, then searches
 * every Compose root for the node whose test tag equals the label's text. It invokes that node's
 * click action directly and waits for the scan's title.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.certification.ui.text
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The home as the started app's main graph draws it: the QR code's floating action under the
// identity tab (tagged with its label) opens the scan.
@RunWith(RobolectricTestRunner::class)
class HomeScanButtonTest {

    // The app's servers, which the home's refreshes call.
    private val server = Server(secure = true)

    @get:Rule
    val phone = Phone(server)

    @After
    fun tearDown() = server.close()

    @Test
    fun theHomesScanButtonOpensTheScan() {
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Captured from composition so the test thread can read the navigation state; it stays
        // null until the first composition runs, which the safe calls in the wait below allow for.
        var controller: Router.Controller? = null
        activity.setContent {
            controller = rememberRouterController().also { Router(it, initial = MainRoutes.Home, builder = MainScreenGraphLambda(GlobalContext.get().get())) }
        }
        // Waiting for RESUMED rather than for a text makes sure the home's destination has
        // finished arriving before its semantics are searched.
        waitUntil({ "the home" }) { controller?.navController?.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED }
        // The tag is the label's resolved text, computed through the same text function, so it
        // matches what the screen sets.
        val tag = text(Labels.HomeWalletConnectFloatingActionAccessibility)
        waitFor({ "the home's scan button" }) {
            // Each Compose root is walked over its unmerged tree, so a tag on a child that is
            // merged into its parent is still found.
            views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        }.config[SemanticsActions.OnClick].action!!()
        // The scan's own title shows only once the navigation to the scan has happened.
        waitForText(activity.window.decorView, "Scanner un QR code")
    }
}
