/*
 * Renders lambda_1 of `ComposableSingletons$CardReaderNfcScreenKt` in a plain activity and checks
 * how the NFC warning label is shown. The warning must be the only semantics node tagged with
 * Labels.NfcLimitedDeviceWarning.id, and its text must equal that label's single default string.
 * This ties the label's id to the node that displays it.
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
import fr.quanenix.franceidentite.features.cardreader.ui.implementation.screens.nfc.`ComposableSingletons$CardReaderNfcScreenKt`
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
class LabelTextTest {

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun theCardReaderWarningShowsItsListLabelNamedByItsId() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The composable is called directly, with no screen state around it.
        activity.setContent { `ComposableSingletons$CardReaderNfcScreenKt`.lambda_1() }
        ShadowLooper.idleMainLooper()

        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // single fails if the id tags no node or more than one, so the tag must be unique on the
        // screen.
        val warning = root.all().single { it.config.getOrNull(SemanticsProperties.TestTag) == Labels.NfcLimitedDeviceWarning.id }
        // The node's Text list must hold exactly one entry, matched against the label's only
        // default string.
        val text = warning.config[SemanticsProperties.Text].single().text
        assertEquals(Labels.NfcLimitedDeviceWarning.default.single(), text)
    }
}
