package fr.quanenix.franceidentite.features.history.ui.screens

import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.main.ui.implementation.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The history as the started app draws it: the account's history entry pushes the main graph's
// history route, whose list (each event drawn by its feature's composer) opens an event's detail,
// from which it is deleted; then a selection of events, then all of them, are deleted from the list.
@RunWith(RobolectricTestRunner::class)
class HistoryScreenTest {

    @After
    fun tearDown() {
        stopKoin()
        Error.current = null
    }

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

    /** The semantics nodes of the screen and of its popups (a menu opens in a window of its own), the merged ones last. */
    private fun ComponentActivity.windowNodes(): List<SemanticsNode> {
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = windows.javaClass.getMethod("getViewRootNames").invoke(windows) as Array<*>
        val roots = listOf(window.decorView) + names.map { windows.javaClass.getMethod("getRootView", String::class.java).invoke(windows, it) as View }
            .filter { it.javaClass.simpleName != "DecorView" }
        val owners = roots.flatMap { views(it) }.filterIsInstance<ViewRootForTest>().map { it.semanticsOwner }
        return owners.flatMap { nodes(it.unmergedRootSemanticsNode) } + owners.flatMap { nodes(it.rootSemanticsNode) }
    }

    /** Clicks the control whose text, description or test tag begins with [title], then lets the screen run. */
    private fun ComponentActivity.click(title: String) {
        fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag))
        fun control() = windowNodes().firstOrNull { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).any { it.startsWith(title) } }
        // A dialog or a menu opens a frame or more after the click that asks for it.
        waitUntil({ "a control \"$title\" among ${windowNodes().flatMap { texts(it) }}" }) { control() != null || frame(100).let { false } }
        control()!!.config[SemanticsActions.OnClick].action!!()
        frame()
    }

    /** Lets the screen run until its texts are [done] (the database answers in real time). */
    private fun ComponentActivity.shows(done: (List<String>) -> Boolean) = waitUntil({ screenTexts(window.decorView).toString() }) { done(frame()) }

    /** Touches the middle of [node] with a finger, as a control that hides its action from accessibility is used. */
    private fun ComponentActivity.touch(node: SemanticsNode) {
        val view = views(window.decorView).first { it is ComposeView }
        val center = node.boundsInRoot.center
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10, action, center.x, center.y, 0))
            runFor(50)
        }
        frame()
    }

    /** The app started with [events] in its history, then the main graph at the account's route. */
    private fun account(vararg events: History.Event): ComponentActivity {
        startPhone(null)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val history = GlobalContext.get().get<History>()
        runBlocking { events.forEach { history.createEvent(it, listOf(History.Event.Attribute("service", "Impots"))) } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The app's screen draws the bottom notifications over its routes.
            BottomNotification.Host {
                Router(initialRoute = MainRoutes.Account, builder = MainScreenGraphLambda(GlobalContext.get().get<MainViewModel>()))
                BottomNotification()
            }
        }
        activity.frame()
        return activity
    }

    // One test: the security SDK is one instance per process.
    @Test
    fun eventsAreDeletedFromTheirDetailBySelectionThenAll() {
        val activity = account(*Array(4) { History.Event(type = "connect", status = "Success") })
        val history = GlobalContext.get().get<History>()
        activity.click("Historique")
        fun rows() = activity.windowNodes().filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.distinctBy { it.id }
        activity.shows { "Authentification via QR code" in it }

        // An event's detail, from which it is deleted.
        activity.click("Authentification via QR code")
        activity.shows { "Impots" in it }
        activity.click("history.detail.delete")
        activity.shows { texts -> texts.count { it == "Authentification via QR code" } == 3 }
        assertEquals(3, runBlocking { history.getEvents() }.size)

        // A long press begins the selection with its event, a tap adds another; the top bar's bin deletes both.
        rows()[0].config[SemanticsActions.OnLongClick].action!!()
        activity.frame()
        rows()[1].config[SemanticsActions.OnClick].action!!()
        activity.shows { "2 sélectionnés" in it }
        activity.windowNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < rows()[0].boundsInRoot.top }
            .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!()
        activity.shows { texts -> texts.count { it == "Authentification via QR code" } == 1 }
        assertEquals(1, runBlocking { history.getEvents() }.size)

        // The top bar's menu deletes the whole history once its question is confirmed.
        activity.touch(activity.windowNodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsActions.OnClick) == null })
        activity.click("Supprimer l’historique")
        activity.click("Oui, tout supprimer")
        activity.shows { "Aucun élément" in it }
        assertEquals(emptyList<History.Event>(), runBlocking { history.getEvents() })
        assertNull(Error.current)
    }
}
