/*
 * Starts the app so that Koin holds the letter's view model, then composes ChoiceScreen alone in a
 * plain activity whose two callbacks only record their names. It reads the unmerged semantics tree
 * to check the texts and their order, and invokes the click actions directly. The teardown resets
 * the Koin context and the shared Error.current that the test checks.
 */
package fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.pin.unlock.all.core.Unlock
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The choice of a PIN-unlock method as the started app composes it (its view model through Koin):
// both methods offered, the letter's request under way first and shown by its number, each choice handed on.
@RunWith(RobolectricTestRunner::class)
class ChoiceScreenTest {

    @After
    fun tearDown() {
        // Stopped so that the next test's app start does not find a running Koin context.
        stopKoin()
        // Error.current is global, so a leftover error would fail the next test's assertNull.
        Error.current = null
    }

    @Test
    fun bothMethodsAreOfferedWithTheLettersRequestUnderWay() {
        // No server is given here; the screen needs only the letter's state held in Koin.
        startPhone(null)
        // Building AppActivity starts the app and its Koin context, which GlobalContext.get()
        // reads below.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        // Set before ChoiceScreen is composed, so its first frame already shows "Demande n°1A2B".
        GlobalContext.get().get<Letter>().request.value = Unlock.PinRequest(deliveryNumber = "1A2B")
        val chosen = mutableListOf<String>()
        // A bare activity, so that the choices reach the recording lambdas and not the app's
        // navigation.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChoiceScreen(onLetter = { chosen += "letter" }, onFranceConnect = { chosen += "franceConnect" }) }
        runFor(1000)
        val root = views(activity.window.decorView).first { it is ComposeView } as ComposeView
        // The unmerged tree keeps each Text on its own node rather than folding it into the
        // clickable parent.
        val all = nodes((root.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // Nodes without a Text property add nothing because of orEmpty.
        val texts = all.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The message is the full text list, so a failure shows what was on screen.
        assertTrue(texts.toString(), "Avec FranceConnect" in texts && "Demande en cours : Demande n°1A2B" in texts)
        // The letter under way is the primary method, FranceConnect among the others.
        val headings = listOf("En quelques clics : ", "Avec un facteur", "Ou : ", "Avec FranceConnect")
        // Filtering keeps the tree's order, so the letter's heading must come before "Ou : " and
        // before FranceConnect.
        assertEquals(headings, texts.filter { it in headings })

        // Matches a clickable node when its own text or any text below it equals the title
        // exactly.
        fun choice(title: String) = all.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            nodes(node).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == title } } }
        // Runs the action directly, without a touch gesture, so the callbacks fire in the order
        // asserted at 63.
        choice("Avec un facteur").config[SemanticsActions.OnClick].action!!()
        choice("Avec FranceConnect").config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("letter", "franceConnect"), chosen)
        assertNull(Error.current)
    }
}
