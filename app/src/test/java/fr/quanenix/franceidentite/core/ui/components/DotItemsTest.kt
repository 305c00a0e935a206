/*
 * Renders lambda_1 from the vehicle registration information package in a plain activity and
 * checks its bullet list. Each item of
 * VehicleRegistrationCertificateOnboardingVehicleTypeListItems must have its own semantics node
 * tagged with the list id and its index. Under that node the texts must be exactly a bullet
 * followed by the item. all() flattens the unmerged semantics tree so the tags and texts can be
 * searched.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.information.lambda_1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// A plain Application hosts this test, so the manifest's App (Koin and the start's initializers) stays out of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DotItemsTest {

    /**
     * Pre-order flattening: the node itself, then every descendant depth first.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun theVehicleRegistrationOnboardingListsEachVehicleTypeOnItsOwnLine() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { lambda_1() }
        ShadowLooper.idleMainLooper()

        // After setContent, the ComposeView is the first child of android.R.id.content, and its
        // first child is the root used for semantics.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val nodes = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all()
        val items = Labels.VehicleRegistrationCertificateOnboardingVehicleTypeListItems
        items.default.forEachIndexed { index, item ->
            val line = nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "${items.id}.$index" }
            // Each node's Text is expected to hold one string. The line's texts read in tree order
            // must be exactly "•" followed by the item.
            val texts = line.all().mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.single()?.text }
            assertEquals(listOf("•", item), texts)
        }
    }
}
