/*
 * Drives the account's email screens through Compose semantics rather than view lookups: all()
 * collects every unmerged semantics node of the activity's ComposeView, and click and type invoke
 * the OnClick and SetText actions found there. Each helper then runs the looper so the screen can
 * settle before the next lookup. The app's own activity is started once, and the routes under test
 * are composed on a separate bare ComponentActivity. One Server lives in the companion and is
 * shared by every test of the class, while tearDown's endStart runs after each test.
 */
package fr.quanenix.franceidentite.features.email.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

// The email from the account's settings, as the started app composes it: the edit screen refuses
// an address of the wrong form, sends a good one to the card step, which starts the card
// transaction of the server's email session; an address waiting for its validation shows its
// insert, whose cancel ends the server's operation.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class EmailScreenTest {

    /**
     * Only endStart runs here. The companion's lazily built server is not closed, so it stays up
     * for the class's remaining tests.
     */
    @After
    fun tearDown() {
        endStart()
    }

    /**
     * Takes the first ComposeView in the decor view's hierarchy, or throws if there is none. Its
     * first child is cast to ViewRootForTest to reach the semantics owner, and nodes walks the
     * unmerged tree from the root, so the Text of a merged child stays its own node.
     */
    private fun ComponentActivity.all(): List<SemanticsNode> {
        val root = views(window.decorView).first { it is ComposeView } as ComposeView
        val owner = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
        return nodes(owner.unmergedRootSemanticsNode)
    }

    /** Clicks the entry or button whose text begins with [title], then lets the screen run. */
    private fun ComponentActivity.click(title: String) {
        // waitFor retries the lookup until a node matches; the first lambda builds the failure
        // message from the screen's texts. A node matches when it has OnClick and its own Text, or
        // the Text of any node beneath it, starts with title. A button whose label sits in a child
        // Text node is therefore still found. The first match in tree order wins, so "Continuer"
        // would also match a label such as "Continuer plus tard".
        waitFor({ "\"$title\" in ${screenTexts(window.decorView)}" }) { all().firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
                    .any { it.startsWith(title) }
        } }.config[SemanticsActions.OnClick].action!!()
        // Gives the click's effects, such as a route change or a request, time to run before the
        // caller looks at the screen again.
        runFor(1500)
    }

    private fun ComponentActivity.type(text: String) {
        // Replaces the whole content of the first editable node, so the second call below
        // overwrites the malformed address. There is no wait here, so the field must already be on
        // screen, or first() throws.
        all().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        runFor(500)
    }

    @Test
    fun theAddressTypedGoesToTheCardAndAPendingOneIsCancelled() {
        startPhone(server)
        // The app's own activity is built and run so that its start completes before any screen
        // under test is composed.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        // A plain ComponentActivity hosts the Router directly at MainRoutes.Account. Its
        // MainViewModel is taken from the started app's Koin.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = MainRoutes.Account, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
        }
        runFor(1000)

        activity.click("Gestion de l'e-mail de contact")
        waitForText(activity.window.decorView, "Modifier l\u2019adresse e-mail")
        activity.type("jeanne@exemple")
        // The address with no dot in its domain must already show the format error, before any
        // button is pressed.
        assertTrue(screenTexts(activity.window.decorView).any { it.startsWith("Le format d\u2019adresse est incorrect") })
        activity.type("jeanne@exemple.fr")
        activity.click("Continuer")
        // The server's answers come in real time.
        waitUntil { server.cardScenarios.isNotEmpty() && server.emailSessions.values.singleOrNull()?.let(server.transactions::get)?.status == "2" }
        // Exactly one card scenario may exist, and it must be of type AUTHENTICATION.
        assertEquals(listOf("AUTHENTICATION"), server.cardScenarios.values.map { it.type })

        // The email's route opened again, an address sent earlier waits for its validation.
        activity.setContent {
            // setContent on the same activity replaces the earlier composition, so the Router
            // starts over at MainRoutes.Email.
            Router(initialRoute = MainRoutes.Email, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
        }
        runFor(1000)
        val email = GlobalContext.get().get<Email>()
        // runBlocking holds the test thread until Email's suspend send returns. After that, the
        // screen is expected to show the address.
        runBlocking { email.send("jeanne@exemple.fr") }
        waitForText(activity.window.decorView, "jeanne@exemple.fr")
        activity.click("Annuler")
        // Both conditions are needed: the server's single operation cancelled, and Email no longer
        // processing. Zero or several operations keep the condition false.
        waitUntil { server.emailOperations.values.singleOrNull()?.status == "OS_CANCELLED" && !email.isProcessing().value }
        assertNull(Error.current)
    }

    /**
     * The lazy property sets the host before the Server is built and builds it only on first use.
     * That one instance then serves every test in the class.
     */
    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
