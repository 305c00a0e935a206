/*
 * Drives the SnackBar composable through a Compose state flag and reads what it displays from the
 * semantics tree after each change. The texts lambda advances the main looper by one second before
 * every read, giving enter and exit animations time to finish. It then takes the ComposeView under
 * the content frame and lists the single text of each node in the unmerged tree.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.labels.Labels
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnackBarTest {

    /**
     * Preorder walk: the node first, then each child's subtree in order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun theSnackBarShowsItsMessageWhileVisibleAndLeavesAfter() {
        val visible = mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Box { SnackBar(visible.value, Labels.NotificationEmailConfirmed) } }
        // The one-second idle comes before the lookup, so each read reflects the state change made
        // just before it.
        val texts = {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
                .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.single()?.text }
        }
        assertEquals(emptyList<String>(), texts())

        visible.value = true
        // Passes only when the label's default equals the whole list of texts shown.
        assertEquals(Labels.NotificationEmailConfirmed.default, texts())

        visible.value = false
        // After hiding and one more second of idling, the text must be gone from the tree
        // entirely, not only faded.
        assertEquals(emptyList<String>(), texts())
    }
}
