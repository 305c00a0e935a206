/*
 * Renders the Consent screen with one attribute section, a date, a link and accept and decline
 * labels, then checks its texts and buttons through the unmerged semantics tree. Texts are
 * collected with the shared nodes helper and compared as a subset, so other text on the screen
 * does not affect the check. Buttons are found by test tag, matching the ids of the accept and
 * decline labels, and their click actions are invoked directly. The answers list records which
 * callbacks ran and in which order.
 */
package fr.quanenix.franceidentite.core.ui.components.screens

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentTest {

    /**
     * Depth-first search returning the first ComposeView in child-index order, or null.
     */
    private fun composeView(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theConsentScreenListsItsSectionsAndHandsOnAcceptOrDecline() {
        val answers = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Positional arguments: title, a header composable, body text, the sections, a date at
            // the epoch, the link, then each button's label followed by its callback.
            Consent(
                Label.Text("title", "Partager"), { Text("Service") }, Label.Text("body", "Ces données seront partagées"),
                listOf(AttributesSection(Label.Text("identity", "Identité"), listOf({ Text("Nom") }, { Text("Prénom") }))),
                Date(0), ConsentLink(Label.Text("more", "En savoir plus :"), Label.Text("policy", "politique"), "https://localhost/policy"),
                Label.Text("accept", "Accepter"), { answers += "accept" }, Label.Text("decline", "Refuser"), { answers += "decline" },
            )
        }
        ShadowLooper.idleMainLooper()
        val root = (composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.containsAll(listOf("Partager", "Service", "Ces données seront partagées", "Identité", "Nom", "Prénom")))

        // associateBy keeps the last node for each tag and puts all untagged nodes under the null
        // key; getValue throws if no node has the tag asked for.
        val buttons = nodes(root).associateBy { it.config.getOrNull(SemanticsProperties.TestTag) }
        buttons.getValue("accept").config[SemanticsActions.OnClick].action!!()
        buttons.getValue("decline").config[SemanticsActions.OnClick].action!!()
        // The order shows that each click ran its own callback, once each.
        assertEquals(listOf("accept", "decline"), answers)
    }
}
