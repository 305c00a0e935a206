/*
 * Exercises EditViewModel and CardViewModel from the Koin graph of a started app, against a fresh
 * Server per test that tearDown closes after endStart. The edit model loads the account for an
 * enrollment ticket seeded on the server, and its hasCertificationInProgress follows the shared
 * Certification request. The card model's session is fetched and its transaction marked on the
 * server. send must then emit onFinish, leaving one email operation on the server and the address
 * in Email's processing value.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.card

import androidx.lifecycle.viewModelScope
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.endStart
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.email.ui.implementation.edit.EditViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.Server

// The email's edit and card steps as the started app builds them: the field takes the account's
// email, the card's session certifies the email sent.
@RunWith(RobolectricTestRunner::class)
class CardViewModelTest {

    private val server = Server(secure = true)

    @After
    fun tearDown() {
        endStart()
        server.close()
    }

    @Test
    fun theEmailEditedIsSentCertifiedByTheCardsSession() {
        startPhone(server)
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val koin = GlobalContext.get()

        val edit = koin.get<EditViewModel>()
        server.enrollments["ticket"] = Server.Holder("Martin", listOf("Jeanne"), "1990-01-01", "X4RTBPFW4")
        // A typed value is set first, so the wait below proves that the server's answer overwrote
        // the field rather than the field starting empty.
        edit.emailAddress.value = "typed@exemple.fr"
        edit.initialize("ticket")
        // The server's answer (no email on the account yet) replaces the field.
        waitUntil { edit.emailAddress.value == "" && !edit.isLoading.value }
        assertFalse(edit.hasCertificationInProgress.value)
        // Setting the Certification request from outside flips hasCertificationInProgress, which
        // shows the edit model follows that shared value live.
        koin.get<Certification>().request.value = Certification.Request("N-1")
        assertTrue(edit.hasCertificationInProgress.value)

        val card = koin.get<CardViewModel>()
        val session = runBlocking { card.getSession() }
        var finished = false
        // The collector is launched before send, so it is already collecting when send runs;
        // finished records the first emission.
        card.viewModelScope.launch { card.onFinish.first(); finished = true }
        // The card passed the session's transaction (the card step's reading).
        server.transactions.getValue(session.id).status = "3"
        card.send("jeanne@exemple.fr")
        // Stops on either outcome, so a failure shows up as a non-null Error.current instead of a
        // wait that never ends.
        waitUntil { finished || Error.current != null }
        assertNull(Error.current)
        assertTrue(finished)
        assertTrue(session.id.isNotBlank())
        // single() also asserts that exactly one email operation reached the server.
        assertEquals("jeanne@exemple.fr", server.emailOperations.values.single().email)
        assertEquals("jeanne@exemple.fr", koin.get<Email>().processing.value)
    }
}
