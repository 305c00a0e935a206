/*
 * Checks that Input passes typed text to its caller and swaps its information for its error. The
 * test holds the value in a state, and the error flag is derived from that value, so typing
 * recomposes the field with a new isError. It types through the field's SetText semantics action,
 * found by test tag. It then reads every Text in the current tree through the nodes helper
 * imported from the app activity package.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputTest {

    /**
     * Searches depth first and returns the first ComposeView, or null when none is found.
     */
    private fun composeView(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Gathers every node's Text list into one flat list of strings. Nodes without text add
     * nothing.
     */
    private fun texts(node: SemanticsNode) =
        nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun anInputHandsOnWhatIsTypedAndShowsItsErrorInsteadOfItsInformation() {
        val value = mutableStateOf("")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // isError depends on the value, so it is false for "" and true for "nom" (text with no
            // '@'), which is why the error shows only after typing.
            Input(
                value = value.value,
                onValueChange = { value.value = it },
                title = "Courriel",
                information = "Votre adresse",
                errorMessage = "Adresse invalide",
                isError = value.value.isNotEmpty() && '@' !in value.value,
                testTag = "email",
            )
        }
        ShadowLooper.idleMainLooper()
        // A lambda, so each call reads the tree as it is after the latest recomposition.
        val root = { (composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }
        // With an empty value there is no error, so the title and the information are both shown.
        assertTrue(texts(root()).containsAll(listOf("Courriel", "Votre adresse")))

        val field = nodes(root()).single { it.config.getOrNull(SemanticsProperties.TestTag) == "email" }
        // SetText stands in for typing "nom". The text only reaches the state through
        // onValueChange.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("nom"))
        ShadowLooper.idleMainLooper()
        assertEquals("nom", value.value)
        // The error replaces the information once the text is wrong.
        assertTrue("Adresse invalide" in texts(root()))
        assertTrue("Votre adresse" !in texts(root()))
    }
}
