/*
 * Checks several Link variants by rendering each in a plain ComponentActivity. Two kinds of
 * reading are used. images walks the Android view tree for ImageViews, which is where the splash
 * and the loader animations show up. The other tests read the Compose semantics tree through the
 * imported nodes helper. The tests cover: the splash playing an AnimatedVectorDrawable; a Guide
 * giving one description per step, with both action clicks running; a list losing its top
 * separator after recomposing; the loader replacing content; and links whose only semantics are
 * their texts.
 */
package fr.quanenix.franceidentite.core.ui.components

import android.app.Application
import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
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
class LinkTest {

    /**
     * Collects every ImageView in the view tree, depth first. Views of any other kind add nothing.
     */
    private fun images(view: View): List<ImageView> = when (view) {
        is ImageView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSplashScreenPlaysItsAnimatedVector() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Link.SplashScreen() }
        ShadowLooper.idleMainLooper()

        val drawable = images(activity.window.decorView).single().drawable
        // The drawable's own text is the failure message, so a wrong type is named in the report.
        assertTrue("$drawable", drawable is AnimatedVectorDrawable)
    }

    @Test
    fun aGuideNumbersItsStepsAndALinkAndAMenuButtonRunTheirClick() {
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Two description steps, plus a Link and a MenuButton whose clicks record their names.
            Link.Guide(title = "Guide", description = listOf("Scanner", "Valider"), actionContent = {
                Link(Label.Text("faq", "FAQ")) { clicks += "faq" }
                MenuButton(Label.Text("menu", "Option")) { clicks += "menu" }
            })
        }
        ShadowLooper.idleMainLooper()
        // Walks the view tree one level at a time. generateSequence yields the children of each
        // level and stops when a level is empty, then the first ComposeView found is taken. first
        // throws if there is none.
        val root = ((activity.window.decorView as ViewGroup).let { decor -> generateSequence(listOf<View>(decor)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten().first { it is ComposeView } } as ComposeView)
        val semantics = (root.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Each step reads as one description.
        val steps = nodes(semantics).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.filter { it.isNotBlank() }
        // Blank descriptions are filtered out, so two steps must give exactly two non-blank ones.
        assertEquals(2, steps.size)
        // Every OnClick in the tree is invoked, so containsAll tolerates clicks from other nodes
        // as well.
        nodes(semantics).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.forEach { it.config[SemanticsActions.OnClick].action!!() }
        assertTrue(clicks.containsAll(listOf("faq", "menu")))
    }

    @Test
    fun aListWhoseFirstRowIsBlankDrawsNoSeparatorAboveTheFirstRowShownWhenItRecomposes() {
        // A state delegate, so setting it recomposes the same Link.Information with the other
        // rows.
        var second by mutableStateOf(false)
        // In both lists the first row's value is blank: a space here and an empty string in other.
        val first: @Composable ContentValuesScope.() -> Unit = { with(Label.Text("empty", "Vide"), " "); with(Label.Text("name", "Nom"), "Dupont") }
        val other: @Composable ContentValuesScope.() -> Unit = { with(Label.Text("empty", "Vide"), ""); with(Label.Text("first", "Prénom"), "Jean") }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The same list takes other rows, so it recomposes.
        activity.setContent { Link.Information(if (second) other else first) }
        ShadowLooper.idleMainLooper()
        // The switch lets the second list be drawn by recomposition rather than a first
        // composition, which is the case under test.
        second = true
        ShadowLooper.idleMainLooper()
        val compose = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val semantics = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // A separator (a line with no semantics) above the row would push it below the list's top.
        val row = nodes(semantics).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Prénom") }
        // Equal tops mean nothing, separator included, is laid out above the "Prénom" row.
        assertEquals(semantics.boundsInRoot.top, row.boundsInRoot.top)
    }

    @Test
    fun aLoadingContentShowsTheLoaderInsteadOfItsContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The true argument puts Link.Content into loading, so its Text must not be composed.
        activity.setContent { Link.Content(true) { Text("Contenu") } }
        ShadowLooper.idleMainLooper()
        val compose = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val semantics = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = nodes(semantics).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue("$texts", "Contenu" !in texts)
        // The loader is the single ImageView, and it must hold an AnimatedVectorDrawable.
        assertTrue(images(activity.window.decorView).single().drawable is AnimatedVectorDrawable)
    }

    @Test
    fun aLinkWithItsIconTurnedOffReadsAsItsTextAlone() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // showIcon is off here, and Link.Reversed is disabled with a painter. The only texts
            // must be "FAQ" then "Courriel", so the icons add no text.
            Link(Label.Text("faq", "FAQ"), showIcon = false) {}
            Link.Reversed(Label.Text("mail", "Courriel"), enabled = false, painter = painterResource(R.drawable.mail)) {}
        }
        ShadowLooper.idleMainLooper()
        val compose = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val semantics = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = nodes(semantics).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertEquals(listOf("FAQ", "Courriel"), texts)
    }
}
