package fr.quanenix.franceidentite.features.history.ui.screens

import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mivero.secu.mobile.provider.AndroidKeyStoreStandIn
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

// The history as the started app draws it: the account's history entry pushes the main graph's
// history route, whose list (each event drawn by its feature's composer) opens an event's detail,
// from which it is deleted.
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Lets the screen run, then lays it out as a phone's next drawing would. Under Robolectric a
     * view's invalidation draws nothing, and Compose lays out a node whose size can't change its
     * parent's (the list's, under its top bar) only when the frame is drawn.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun ComponentActivity.frame(millis: Long = 1000): List<String> {
        runFor(millis)
        views(window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        runFor(100)
        return screenTexts(window.decorView)
    }

    /** Clicks the control whose text, description or test tag begins with [title], then lets the screen run. */
    private fun ComponentActivity.click(title: String) {
        val root = views(window.decorView).first { it is ComposeView } as ComposeView
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag))
        val owner = (root.getChildAt(0) as ViewRootForTest).semanticsOwner
        (nodes(owner.unmergedRootSemanticsNode) + nodes(owner.rootSemanticsNode))
            .first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).any { it.startsWith(title) } }
            .config[SemanticsActions.OnClick].action!!()
        frame()
    }

    /** The app started with [events] in its history, then the main graph at the account's route. */
    private fun account(vararg events: History.Event): ComponentActivity {
        AndroidKeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val history = GlobalContext.get().get<History>()
        runBlocking { events.forEach { history.createEvent(it, listOf(History.Event.Attribute("service", "Impots"))) } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = MainRoutes.Account, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
        }
        activity.frame()
        return activity
    }

    @Test
    fun anEventOpensFromTheAccountAndIsDeletedFromItsDetail() {
        val activity = account(History.Event(type = "connect", status = "Success"))
        activity.click("Historique")
        assertTrue("Authentification via QR code" in activity.frame())
        activity.click("Authentification via QR code")
        assertTrue("Impots" in screenTexts(activity.window.decorView))
        activity.click("history.detail.delete")
        val texts = activity.frame()
        assertTrue("Aucun élément" in texts)
        assertFalse("Authentification via QR code" in texts)
        assertEquals(emptyList<History.Event>(), runBlocking { GlobalContext.get().get<History>().getEvents() })
        assertNull(Error.current)
    }
}
