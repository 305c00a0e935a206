/*
 * Builds a router over a controller made beforehand by rememberRouterController, with the routing
 * graph passed as a plain function over Router.Builder and an onBack callback. The test pushes a
 * Detail route through that controller and checks that the detail screen's text appears. It then
 * sends a back press through the activity's dispatcher and checks that onBack received it while
 * the controller can still go back. Koin supplies the RouterViewModel with no extension providers
 * and is stopped after the test.
 */
package fr.quanenix.franceidentite.core.ui.utils

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.core.ui.router.RouterViewModel
import fr.quanenix.franceidentite.core.ui.router.rememberRouterController
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A router in compiled form over a controller made before its graph (the main screen's router):
// pushes go through that controller, and onBack takes the back press from the graph.
@RunWith(RobolectricTestRunner::class)
class CompiledRouterTest {

    @Serializable
    object Home : Route

    @Serializable
    data class Detail(val id: String = "") : Route

    @After
    fun tearDown() = stopKoin()

    /**
     * The ViewRootForTest branch comes first, so such a view is read for texts even if it is also
     * a ViewGroup.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { collect(it) }

    @Test
    fun routesOverTheGivenControllerAndHandsBackToOnBack() {
        // An empty provider list keeps router extensions out of the test.
        loadKoinModules(module { viewModel { RouterViewModel(ArrayList<Router.Extension.Provider>()) } })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Assigned during composition, so it is only used after the first idle.
        lateinit var controller: Router.Controller
        var backs = 0
        // Two screens registered by class; the detail screen prints its route's id, so the push
        // can be checked by text.
        val graph: (Router.Builder) -> Unit = { builder ->
            builder.screen(Home::class.java) { BasicText("home") }
            builder.screen(Detail::class.java) { BasicText("detail ${(route as Detail).id}") }
        }
        activity.setContent {
            controller = rememberRouterController()
            // Transitions take their default (bit 2), as the main screen's call gives them.
            Compiled.Router(controller, Home, null, { backs++ }, graph, currentComposer, 0, 4)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("home"), texts(activity.window.decorView))

        controller.push(Detail("3")) {}
        shadowOf(Looper.getMainLooper()).idle()
        // The filter keeps the check independent of whether the home screen's text is still in the
        // tree.
        assertEquals(listOf("detail 3"), texts(activity.window.decorView).filter { it.startsWith("detail") })

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, backs)
        // The back press went to onBack instead of popping, so Detail stays on top with Home below
        // it.
        assertEquals(true, controller.canGoBack())
    }
}
