/*
 * Drives the NEPH graph through two branches and checks the NEPH that each one hands to the
 * callback. The first is a licence not yet held, with a typed number split and space-padded to 19
 * characters. The second is a post-1975 paper licence, whose field takes exactly 12 digits. Local
 * helpers read the Compose semantics trees of every window root. They check whether the Valider
 * button is disabled, trigger the field's keyboard action and walk a list of question and answer
 * pairs. Each branch starts from a fresh content on the same activity, with the captured NEPH
 * reset first.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.Phone
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.type
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The NEPH's graph's other branches: a licence not held yet, whose NEPH is aligned right on 19
// characters, and a paper licence issued after 1975, whose number goes on only with its 12 digits,
// from the button or the keyboard's Done.
@RunWith(RobolectricTestRunner::class)
class NephRoutesTest {

    @get:Rule
    val phone = Phone()

    @Test
    fun aLicenceNotHeldAndAPaperOneAfter1975GiveTheirNeph() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen = activity.window.decorView
        var neph: String? = null
        // Uses the merged tree, where the button's text and its Disabled flag sit on one node.
        // single() fails if no node or more than one node carries "Valider".
        fun validateDisabled() = views(screen).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Valider" } }.config.contains(SemanticsProperties.Disabled)
        // Uses the unmerged tree to reach the text field's own node and invokes its IME action
        // directly, as pressing Done would.
        fun keyboardDone() = views(screen).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!()
        // Each step waits for its question, clicks the answer, then runs 500 ms so the next route
        // can compose.
        fun choose(vararg steps: Pair<String, String>) = steps.forEach { (shown, choice) -> waitForText(screen, shown); click(screen, choice); runFor(500) }

        activity.setContent { Router(initialRoute = Routes.Guide, builder = nephRoutes { neph = it }) }
        choose(
            "Voici les étapes à suivre." to "Continuer",
            "Quelle est votre situation ?" to "Je n’ai pas ou plus mon permis de conduire",
            "Préciser votre situation actuelle" to "Je n’ai pas encore mon permis de conduire",
        )
        waitForText(screen, "Il se trouve :")
        type(screen, "AB12 345678")
        click(screen, "Valider")
        waitUntil { neph != null }
        // "AB12 345678" loses its space and gives 10 characters. The first 6 stay left and the
        // last 4 go right, with 19 − 10 = 9 spaces between them.
        assertEquals("AB1234" + " ".repeat(9) + "5678", neph)

        // Reset before the second branch, so a value from the first branch cannot satisfy its
        // checks.
        neph = null
        activity.setContent { Router(initialRoute = Routes.Guide, builder = nephRoutes { neph = it }) }
        choose(
            "Voici les étapes à suivre." to "Continuer",
            "Quelle est votre situation ?" to "J’ai mon permis de conduire",
            "Choisir le format de votre permis de conduire" to "Format 3 volets (cartonné)",
            "Il est situé à côté de votre photo sur votre permis de conduire." to "Numéro sur 1 ligne",
            "Sélectionner la date de délivrance de votre permis de conduire" to "Délivré après le 1er janvier 1975",
        )
        waitForText(screen, "12 chiffres (exemple : 000123456789)")
        // 11 digits, one short of the 12 the field needs.
        type(screen, "00012345678")
        assertTrue(validateDisabled())
        keyboardDone()
        // Gives the Done action time to act, so the null check that follows shows it did nothing.
        runFor(500)
        assertEquals(null, neph)
        type(screen, "000123456789")
        // The keyboard's Done goes on as the button does.
        keyboardDone()
        waitUntil { neph != null }
        assertEquals("000123456789", neph)
        // Reset so the button's path is checked on its own, after the keyboard's path.
        neph = null
        click(screen, "Valider")
        waitUntil { neph != null }
        assertEquals("000123456789", neph)
    }
}
