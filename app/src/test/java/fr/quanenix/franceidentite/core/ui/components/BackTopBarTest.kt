/*
 * Renders Link.Back in a plain ComponentActivity and reads the Compose semantics tree without a
 * compose test rule. composeView finds the ComposeView under the decor view, its first child is
 * the ViewRootForTest holding the semantics owner, and clickables gathers every node with an
 * OnClick action. The test calls the single arrow's action and counts onBack calls. It then
 * switches state so that Link.Back gets no onBack, and expects no clickable node at all.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackTopBarTest {

    /**
     * Searches depth first and returns the first ComposeView found, or null when the tree holds
     * none.
     */
    private fun composeView(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Walks the unmerged tree, so a clickable nested in another clickable is still counted
     * separately. A node with OnClick comes before its children.
     */
    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) +
            node.children.flatMap { clickables(it) }

    @Test
    fun theBackArrowShowsOnlyWithSomewhereToGoBackAndRunsOnBack() {
        var backs = 0
        val withBack = androidx.compose.runtime.mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { if (withBack.value) Link.Back(onBack = { backs++ }) else Link.Back() }
        // The activity composes on the main looper, so the looper must idle before the semantics
        // tree exists.
        ShadowLooper.idleMainLooper()

        val root = (composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner
        val arrow = clickables(root.unmergedRootSemanticsNode).single()
        // Calling the action directly stands in for a tap, and backs must go from 0 to 1.
        arrow.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, backs)

        // No onBack and no router: nothing to go back to, so no arrow.
        withBack.value = false
        // The state change only schedules a recomposition, so the looper runs again before the
        // tree is read.
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<SemanticsNode>(), clickables(root.unmergedRootSemanticsNode))
    }
}
