package fr.quanenix.franceidentite.features.account.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The account's screen as the started app composes it (its settings region through Koin): the
// home's PIN entry opens the PIN settings, whose first entry opens the main graph's PIN change; the
// identity's entry opens the web page where the identity is deleted.
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    /** The app started, then the main graph at the account's route, its entries pushing the main routes. */
    private fun account(): ComponentActivity {
        startPhone(null)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = MainRoutes.Account, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
        }
        runFor(1000)
        return activity
    }

    /** Clicks the entry or button whose description or text begins with [title], then lets the screen run. */
    private fun ComponentActivity.click(title: String) {
        clickEntry(title)
        runFor(1000)
    }

    // One test: the security SDK is one instance per process.
    @Test
    fun theIdentityEntryOpensTheDeletionPageAndThePinEntryThePinChange() {
        val activity = account()
        activity.click("Gestion de l'identité numérique")
        activity.click("Accéder au service")
        assertEquals(GlobalContext.get().get<Environment>().urls.deleteAccount, shadowOf(activity).nextStartedActivity.dataString)
        activity.onBackPressedDispatcher.onBackPressed()
        runFor(1000)

        activity.click("Code personnel")
        activity.click("Modifier votre code")
        waitForText(activity.window.decorView, "Changer votre code")
        assertNull(Error.current)
    }
}

/** Clicks the entry or button whose description or text begins with [title] once it shows. */
internal fun ComponentActivity.clickEntry(title: String) {
    val root = views(window.decorView).first { it is ComposeView } as ComposeView
    fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    val owner = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
    waitFor({ "\"$title\" in ${screenTexts(window.decorView)}" }) { (nodes(owner.unmergedRootSemanticsNode) + nodes(owner.rootSemanticsNode))
        .firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).any { it.startsWith(title) } } }
        .config[SemanticsActions.OnClick].action!!()
}
