/*
 * Starts the app against the shared Server with startPhone and gives AppActivity two seconds to
 * run. It then composes ModifyScreen alone in a plain activity and clicks the guide's continue
 * button through its semantics node. The test waits until the server has opened a PIN change
 * session whose transaction reaches status "2", along with a card scenario. endStart runs after
 * each test.
 */
package fr.quanenix.franceidentite.features.pin.modify.ui.implementation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

// The PIN change as the started app composes it: its guide, then the card step, which opens the
// server's PIN change and starts its card transaction.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class ModifyScreenTest {

    @After
    fun tearDown() {
        // Runs after every test, to pair with the startPhone call the test makes.
        endStart()
    }

    @Test
    fun theGuideLeadsToTheCardStepOfTheServersPinChange() {
        startPhone(server)
        // The app's own activity is set up first, and the 2000 ms run lets its start finish before
        // the screen under test is composed.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ModifyScreen(onForgetPassword = {}) }
        waitForText(activity.window.decorView, "Changer votre code")
        // The ComposeView's first child is its view root, whose semantics owner exposes the
        // unmerged tree. There the continue button is found by test tag and its OnClick action is
        // invoked directly. first() fails if no node has that tag.
        val root = views(activity.window.decorView).first { it is ComposeView } as ComposeView
        nodes((root.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "update.pin.guide.continue" }.config[SemanticsActions.OnClick].action!!()
        // The server's answers come in real time.
        waitUntil { server.cardScenarios.isNotEmpty() && server.pinChanges.singleOrNull()?.let(server.transactions::get)?.status == "2" }
        // single() also checks that exactly one PIN change session was opened.
        val session = server.pinChanges.single()
        assertEquals("2", server.transactions.getValue(session).status)
        // Exactly one card scenario exists, and it is of type PIN_CHANGE.
        assertEquals(listOf("PIN_CHANGE"), server.cardScenarios.values.map { it.type })
        // No error was recorded along the way.
        assertEquals(null, Error.current)
    }

    /**
     * Kept in the companion so every test in the class shares one server, which is built on first
     * use.
     */
    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
