/*
 * Starts the app against a secure stub server, sets the user's identity, and hosts the main
 * graph's Attestation route in a ComponentActivity. Text is typed through Compose SetText actions,
 * found by walking the view tree. After the recipient and summary steps, the test waits for the
 * server to record an authorization for the attestation client and a transaction in status 2. It
 * then sets that transaction to 3 and shows DocumentScreen directly with a matching summary,
 * before checking the PDF file it writes, the attestation count and the history.
 */
package fr.quanenix.franceidentite.features.attestation.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.click
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitFor
import fr.quanenix.franceidentite.features.app.ui.activity.waitForText
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document.DocumentScreen
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.Server

// An identity attestation as the started app makes it, through the main graph's route: the
// recipient refused with a character the pattern refuses, then the summary (a day, the reason typed),
// the card on the attestation's login; once the card passed it, the document downloads its PDF,
// counted and kept in the history.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Server.Resolver::class], instrumentedPackages = ["okhttp3"])
class AttestationScreenTest {

    @After
    fun tearDown() {
        // Pairs with the startPhone call at the test's start.
        endStart()
    }

    /**
     * Walks the view tree depth first and types into the first Compose root whose semantics accept
     * the text; it returns false if no root does.
     */
    private fun type(view: View, text: String): Boolean = when (view) {
        is ViewRootForTest -> setText(view.semanticsOwner.unmergedRootSemanticsNode, text)
        is ViewGroup -> (0 until view.childCount).any { type(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Sets the text on this node if it has a SetText action, otherwise tries its children in
     * order. The action's Boolean is returned as is, so a refused set answers false without
     * searching the children.
     */
    private fun setText(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: node.children.any { setText(it, text) }

    @Test
    fun theRecipientAndSummaryOpenTheCardThenTheDocumentDownloadsItsPdf() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()
        (koin.get<User>() as DefaultUser).info.value = User.Info("Jeanne", "", "", "Martin", User.Info.Gender.Female, "1990-01-01", "Lyon", "FR", "", "", "D1", "2031-01-01")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Router(initialRoute = MainRoutes.Attestation(), builder = MainScreenGraphLambda(koin.get())) }
        runFor(1000)
        val screen = activity.window.decorView

        // Retried until a text field exists; '@' is outside the accepted characters, so the field
        // shows its error.
        waitUntil { type(screen, "Mairie@Lyon") }
        waitForText(screen, "Ce champ comprend un ou plusieurs caract\u00e8res non support\u00e9s")
        // The first field found again takes the valid recipient in place of the refused one.
        type(screen, "Mairie de Lyon")
        runFor(500)
        assertTrue(click(screen, "Continuer"))
        runFor(1500)
        // The summary must show the one-day duration and the recipient typed above.
        waitUntil({ screenTexts(screen).toString() }) { screenTexts(screen).containsAll(listOf("R\u00e9capitulatif", "1 jour", "Mairie de Lyon")) }
        // On the summary, the first field that accepts text takes the reason.
        type(screen, "Inscription")
        runFor(500)
        assertTrue(click(screen, "Continuer"))

        // The card step: the attestation's login, its transaction started for the card (the server answers in real time).
        val (login, authorization) = waitFor { server.authorizations.entries.singleOrNull { it.value.client == "attestation" } }
        val session = server.logins.getValue(login).session
        // Waits for the server to record the status that the card step leaves the session's
        // transaction in.
        waitUntil { server.transactions[session]?.status == "2" }
        assertNull(Error.current)

        // The card passed the login: the document step downloads the PDF of the summary.
        server.transactions.getValue(session).status = "3"
        val summary = Attestation.Data.Summary(1, "Mairie de Lyon", "Inscription", false)
        // DocumentScreen takes over the content with the same login and a summary of 1 day plus
        // the recipient and reason typed above.
        activity.setContent { DocumentScreen(login = login, summary = summary, onClose = {}) }
        waitUntil({ screenTexts(screen).toString() }) { screenTexts(screen).any { it.startsWith("Votre justificatif est d\u00e9sormais disponible") } }
        // The PDF is written to the app's files directory, and single requires exactly one file
        // with this suffix.
        val pdf = activity.filesDir.listFiles()!!.single { it.name.endsWith(".mairiede.jeanne-martin.pdf") }
        // ISO-8859-1 maps each byte to one char, so the PDF's bytes can be searched as text for
        // its header and the summary's strings.
        assertTrue(pdf.readText(Charsets.ISO_8859_1).let { it.startsWith("%PDF") && "Mairie de Lyon" in it && "Valable 1 jours" in it })
        assertEquals(null, authorization.code)
        assertEquals(1, koin.get<Attestation>().numberOfGeneratedAttestations)
        // getEvents is suspending, so it is read in runBlocking on each try; the history must hold
        // exactly one attestation event, in Success.
        waitUntil { runBlocking { koin.get<History>().getEvents() }.map { it.type to it.status } == listOf("attestation" to "Success") }
        assertNull(Error.current)
    }

    /**
     * Lazy in the companion, so the host property is set and the server created once, on first use
     * by startPhone.
     */
    companion object {
        // The card reader's channel takes a dotted host name, which Server.Resolver resolves here.
        val server by lazy { System.setProperty("server.host", "cards.localhost.test"); Server(secure = true) }
    }
}
