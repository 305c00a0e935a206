/*
 * Exercises the Router composable over a Koin-provided RouterViewModel with no extension
 * providers. Each screen's builder lambda stores its Router.ScreenBuilder in a lateinit var,
 * giving the test push and the shared controller. After each navigation the main looper is idled
 * and the shown texts are read from every ViewRootForTest under the decor view. The first test
 * covers a push that clears the stack; the second covers pop, popTo and pop at the root, with
 * onRouteChange recording each route shown.
 */
package fr.quanenix.franceidentite.core.ui.router

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The router that the start path runs on: launch → app with the stack cleared, then back.
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Serializable
    object Launch : Route

    /**
     * The id is printed into the screen's text, so the test can tell pushed routes apart.
     */
    @Serializable
    data class App(val id: String = "") : Route

    /**
     * Each test loads its own module, so Koin is stopped afterwards to leave no context behind.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Descends from the decor view and collects texts at every ViewRootForTest it meets, so each
     * Compose root contributes.
     */
    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { collect(it) }

    @Test
    fun pushesWithTheRouteAsArgumentAndClearsTheStack() {
        // An empty provider list keeps router extensions out of the test.
        loadKoinModules(module { viewModel { RouterViewModel(ArrayList<Router.Extension.Provider>()) } })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var launch: Router.ScreenBuilder
        lateinit var app: Router.ScreenBuilder
        activity.setContent {
            Router(initialRoute = Launch) {
                // Launch is registered by class object and App with the reified screen<App> form,
                // so both forms are covered.
                screen(Launch::class.java) { launch = this; BasicText("launch") }
                screen<App> { app = this; BasicText("app ${(route as App).id}") }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("launch"), texts(activity.window.decorView))

        // clear = true drops Launch from the stack, leaving App as the only entry.
        launch.push(App("7")) { clear = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("app 7"), texts(activity.window.decorView))
        // With a single entry there is no screen to go back to.
        assertEquals(false, app.controller.canGoBack())
    }

    @Test
    fun popsOneScreenOrBackToARouteOnTheStackAndFinishesTheActivityAtTheRoot() {
        loadKoinModules(module { viewModel { RouterViewModel(ArrayList<Router.Extension.Provider>()) } })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var launch: Router.ScreenBuilder
        val routes = mutableListOf<Route>()
        activity.setContent {
            Router(initialRoute = Launch, onRouteChange = { routes += it }) {
                screen(Launch::class.java) { launch = this; BasicText("launch") }
                screen<App> { BasicText("app ${(route as App).id}") }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val controller = launch.controller
        // Both pushes and the pop run before any idle, leaving the stack as Launch then App 1.
        controller.push(App("1")) {}
        controller.push(App("2")) {}
        controller.pop()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("app 1"), texts(activity.window.decorView))
        // Only the last reported route is checked.
        assertEquals(App("1"), routes.last())

        // popTo returns true when a route of that class is on the stack and pops down to it, here
        // removing App 1.
        assertTrue(controller.popTo(Launch::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("launch"), texts(activity.window.decorView))
        assertEquals(Launch, routes.last())
        // A route no longer on the stack is not popped to; at the root, back leaves the app.
        assertFalse(controller.popTo(App::class.java))
        assertFalse(controller.canGoBack())
        controller.pop()
        // Popping at the root finishes the activity instead of emptying the stack.
        assertTrue(activity.isFinishing)
    }
}
