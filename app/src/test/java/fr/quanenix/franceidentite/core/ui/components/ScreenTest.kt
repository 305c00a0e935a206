/*
 * Renders the app's Screen and Link.TabScreen composables in a Robolectric ComponentActivity and
 * checks them through Compose's unmerged semantics tree rather than through a Compose test rule.
 * Each test sets content and idles the main looper so composition and layout run. It then finds
 * the first ComposeView under the decor view and takes its child, a ViewRootForTest, whose
 * semantics owner gives the root node. The shared nodes helper flattens that tree, texts collects
 * every Text entry in that order, and clicks are fired straight from a node's OnClick action.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenTest {

    /**
     * Depth-first search of the view tree: returns the view itself if it is a ComposeView,
     * otherwise the first hit among a group's children in index order, or null when no branch
     * holds one.
     */
    private fun composeView(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Each node's Text property is a list of annotated strings; orEmpty turns nodes without one
     * into nothing, so the result keeps only displayed text, in the order nodes returns the nodes.
     */
    private fun texts(node: SemanticsNode) =
        nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun theScreenShowsItsTitleDetailRowsAndBottomButtonsWhichClickUnlessLoading() {
        // Each button adds a different amount, so the final count tells which fired: 1 means only
        // the enabled one, while 10 or 11 would mean the loading one ran too.
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Screen(
                title = "Titre",
                subtitle = "Sous-titre",
                bottomBar = {
                    Button(Label.Text("ok", "Valider"), onClick = { clicks++ })
                    Button("Envoi", secondary = true, loading = true, onClick = { clicks += 10 })
                },
            ) {
                Link.Detail {
                    with(Label.Text("name", "Nom"), "Dupont")
                    with(Label.Text("empty", "Vide"), " ")
                }
            }
        }
        // Runs the posted composition and layout work; before it, the ComposeView may not yet hold
        // a root with semantics.
        ShadowLooper.idleMainLooper()

        // The not-null assertion fails the test outright if setContent put no ComposeView into the
        // window.
        val root = (composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The blank row shows nothing; the others show title, then value.
        assertEquals(listOf("Titre", "Sous-titre", "Nom", "Dupont", "Valider", "Envoi"), texts(root))

        // A loading button takes no click (it is disabled); the label's id names the other.
        val buttons = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .associateBy { it.config.getOrNull(SemanticsProperties.TestTag) }
        // associateBy keeps the last node for each tag, so this checks which tags carry a click
        // action, not how many nodes share one.
        assertEquals(setOf("ok", "Envoi"), buttons.keys)
        assertEquals(false, buttons.getValue("ok").config.contains(SemanticsProperties.Disabled))
        assertEquals(true, buttons.getValue("Envoi").config.contains(SemanticsProperties.Disabled))
        // Calls the semantics click action directly instead of dispatching touches; the Boolean it
        // returns is ignored.
        buttons.getValue("ok").config[SemanticsActions.OnClick].action!!()
        assertEquals(1, clicks)
    }

    @Test
    fun aTabScreenOffersAsManyTabsAsItsPageCountAndHandsOnThePageChosen() {
        val pages = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Arguments in order: selected page 0, a page count of 2, a callback that receives the
            // chosen page, three tab labels and an empty lambda, then the content.
            Link.TabScreen(0, { 2 }, { pages += it }, listOf(Label.Text("a", "Identité"), Label.Text("b", "Vérifier"), Label.Text("c", "Autre")), {}) {
                Text("Contenu")
            }
        }
        ShadowLooper.idleMainLooper()
        val root = (composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Only two of the three labels show, which matches the count lambda returning 2; the
        // content's text follows the tabs.
        assertEquals(listOf("Identité", "Vérifier", "Contenu"), texts(root))

        nodes(root).single { it.config.getOrNull(SemanticsProperties.TestTag) == "b" && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
        // The callback received 0 before any click and then 1 for the tab tagged b, so the page is
        // reported when first shown as well as on change.
        assertEquals(listOf(0, 1), pages)
    }
}
