/*
 * Renders Illustration with R.drawable.ic_info and checks the size it is given on screen. The
 * image node is found in the unmerged semantics tree by its content description. Its width must
 * equal 48 dp converted to pixels with the activity's display density, and its height only has to
 * be above zero.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import fr.quanenix.franceidentite.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IllustrationTest {

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun showsTheDrawableAtItsOwnSize() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The content description is what makes the image findable, since it becomes its semantics
        // ContentDescription.
        activity.setContent { Illustration(R.drawable.ic_info, contentDescription = "info") }
        ShadowLooper.idleMainLooper()

        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // ContentDescription is a list, so the match is against listOf("info"), and exactly one
        // node may carry it.
        val image = root.all().single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("info") }
        val density = activity.resources.displayMetrics.density
        // The expected width is 48 dp in pixels, truncated to an int: a density of 1.5 gives 72,
        // and 2 gives 96.
        assertEquals((48 * density).toInt(), image.size.width)
        assertTrue(image.size.height > 0)
    }
}
