package fr.quanenix.franceidentite.features.address.ui

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.nodes
import fr.quanenix.franceidentite.features.app.ui.activity.views
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.trustServer
import fr.quanenix.franceidentite.features.app.ui.activity.type
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.openLetterRequest
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.AddressSearch
import stubs.Server

// The letter's postal address changed before it is confirmed: from the confirmation of the address
// known, its modify searches the outside address search (the server stand-in's), a suggestion picked
// comes back to the confirmation; changed again, an address the search doesn't know is edited by hand;
// the confirmation's confirm sends the letter there.
@RunWith(RobolectricTestRunner::class)
class AddressScreenTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun theLettersAddressIsSearchedPickedAndConfirmed() {
        server.addresses += AddressSearch.Entry("8", "avenue Victor Hugo", "69002", "Lyon", "69382")
        server.addresses += AddressSearch.Entry("8", "rue Victor Hugo", "38000", "Grenoble", "38185")
        server.addresses += AddressSearch.Entry("2", "rue du Lac", "74500", "Evian", "74119")
        server.addresses += AddressSearch.Entry("5", "route de Thonon", "74500", "Publier", "74218")
        // The outside search is reached over the phone's own TLS, not the app's channel.
        trustServer(server)
        val screen = openLetterRequest(server)
        GlobalContext.get().get<Email>().current.value = "maelys@exemple.fr"
        click(screen, "Avec un facteur")
        waitForText(screen, "Les demandes par courrier sont limitées à 3 par mois, et doivent être espacées d’au moins 1 jours.")
        click(screen, "Continuer")
        waitForText(screen, "1 rue des Lilas")
        click(screen, "Modifier votre adresse")
        // The address known is not one the search knows; the confirmation gone.
        waitUntil({ "the search: ${screenTexts(screen)}" }) { screenTexts(screen).let { "Aucune suggestion" in it && "Modifier votre adresse" !in it } }
        type(screen, "8 avenue hugo")
        waitUntil({ "the suggestions: ${screenTexts(screen)}" }) { "8 avenue Victor Hugo" in screenTexts(screen) && "8 rue Victor Hugo" !in screenTexts(screen) }
        click(screen, "8 avenue Victor Hugo")
        // Back on the confirmation, the search gone (not both in a route's transition).
        waitUntil({ "the address picked: ${screenTexts(screen)}" }) { screenTexts(screen).let { "8 avenue Victor Hugo" in it && "Confirmer et recevoir le courrier" in it && "Utiliser l’adresse saisie" !in it } }
        // Changed again: the text as typed, which the search doesn't know, edited by hand, its town picked.
        click(screen, "Modifier votre adresse")
        waitUntil({ "the search: ${screenTexts(screen)}" }) { screenTexts(screen).let { "Utiliser l’adresse saisie" in it && "Modifier votre adresse" !in it } }
        type(screen, "3 chemin des Vignes 74500")
        waitForText(screen, "Aucune suggestion")
        click(screen, "Utiliser l’adresse saisie")
        waitUntil({ "the towns: ${screenTexts(screen)}" }) { screenTexts(screen).let { "Publier" in it && "Utiliser l’adresse saisie" !in it } }
        click(screen, "Publier")
        waitUntil({ "the continue enabled" }) { enabled(screen, "Continuer") }
        click(screen, "Continuer")
        waitUntil({ "the address edited: ${screenTexts(screen)}" }) { screenTexts(screen).let { "3 chemin des Vignes" in it && "Confirmer et recevoir le courrier" in it && "Continuer" !in it } }
        click(screen, "Confirmer et recevoir le courrier")
        waitUntil { server.letters.isNotEmpty() }
        assertEquals("Publier", server.letters.values.single().address["ville"].toString().trim('"'))
        assertNull(Error.current)
    }

    // The confirm shows its loading (takes no click) while the confirmation's work runs, and not once it returned.
    @Test
    fun theConfirmLoadsWhileTheConfirmationRuns() {
        val done = CompletableDeferred<Unit>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AddressScreen(Address.Identity(Address.Identity.Gender.Female, "Maelys", "Martin", null, false),
                Address.Location(street = "rue des Lilas", zipCode = "75001", city = "Paris"), isAddressValid = true) { _, _ -> done.await() }
        }
        val screen = activity.window.decorView
        val confirm = "Confirmer et recevoir le courrier"
        click(screen, confirm)
        waitUntil({ "the confirm loading: ${screenTexts(screen)}" }) { !enabled(screen, confirm) }
        done.complete(Unit)
        waitUntil({ "the confirm done: ${screenTexts(screen)}" }) { enabled(screen, confirm) }
    }
}

// An addressee with a usage name first picks the name the letter goes under: the usage name picked
// shows on the confirmation, and the letter asked for goes under it. (A class of its own: one start a class.)
@RunWith(RobolectricTestRunner::class)
class AddressNameTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun theUsageNamePickedAddressesTheLetter() {
        val screen = openLetterRequest(server)
        server.enrollments["enrollment-1"] = server.enrollments.getValue("enrollment-1").copy(usageName = "Durand")
        GlobalContext.get().get<Email>().current.value = "maelys@exemple.fr"
        click(screen, "Avec un facteur")
        val limits = "Les demandes par courrier sont limitées à 3 par mois, et doivent être espacées d’au moins 1 jours."
        waitForText(screen, limits)
        click(screen, "Continuer")
        val title = "Sélectionner le nom que vous souhaitez utiliser"
        waitUntil({ "the name step: ${screenTexts(screen)}" }) { screenTexts(screen).let { title in it && "Martin" in it && limits !in it } }
        click(screen, "Durand")
        click(screen, "Continuer")
        waitUntil({ "the confirmation: ${screenTexts(screen)}" }) { screenTexts(screen).let { title !in it && it.any { text -> text.endsWith("Maelys Durand") } } }
        click(screen, "Confirmer et recevoir le courrier")
        waitUntil { server.letters.isNotEmpty() }
        assertTrue(server.letters.values.single().useUsageName)
        assertNull(Error.current)
    }
}

// Whether a control showing [text] is enabled (the edit's continue once its address passes the checks, the confirm not loading).
private fun enabled(screen: View, text: String) = views(screen).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
    .any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } && !it.config.contains(SemanticsProperties.Disabled) }
