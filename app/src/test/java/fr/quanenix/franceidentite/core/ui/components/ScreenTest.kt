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

    private fun composeView(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode) =
        nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    @Test
    fun theScreenShowsItsTitleDetailRowsAndBottomButtonsWhichClickUnlessLoading() {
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
        ShadowLooper.idleMainLooper()

        val root = (composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The blank row shows nothing; the others show title, then value.
        assertEquals(listOf("Titre", "Sous-titre", "Nom", "Dupont", "Valider", "Envoi"), texts(root))

        // A loading button takes no click (it is disabled); the label's id names the other.
        val buttons = nodes(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .associateBy { it.config.getOrNull(SemanticsProperties.TestTag) }
        assertEquals(setOf("ok", "Envoi"), buttons.keys)
        assertEquals(false, buttons.getValue("ok").config.contains(SemanticsProperties.Disabled))
        assertEquals(true, buttons.getValue("Envoi").config.contains(SemanticsProperties.Disabled))
        buttons.getValue("ok").config[SemanticsActions.OnClick].action!!()
        assertEquals(1, clicks)
    }
}
