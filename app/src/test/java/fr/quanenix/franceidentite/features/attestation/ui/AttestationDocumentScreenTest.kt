/*
 * Starts the app so that Koin runs, then hosts a Router in a bare ComponentActivity. The router's
 * Start screen pushes the main graph's AttestationDocument route for the next queued document each
 * time it is shown. The first document, signed a month ago for 3 months, must show as valid until
 * its end date. Going back shows Start again, which pushes the second document, signed 3 weeks ago
 * for 2 weeks, and it must show as expired.
 */
package fr.quanenix.franceidentite.features.attestation.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.app.ui.activity.AppActivity
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.app.ui.activity.startPhone
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.attestation.core.Attestation.Data.Document.Information.Validity
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreenGraphLambda
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The check of a printed attestation as the started app shows it, through the main graph's route:
// valid until its signature's date plus its duration, not valid after.
@RunWith(RobolectricTestRunner::class)
class AttestationDocumentScreenTest {

    /** Where the test starts: each time it is shown, it opens the main route of the next document. */
    @Serializable
    object Start : Route

    @After
    fun tearDown() {
        // Stopping Koin and clearing the error keep the next test from inheriting this one's
        // state.
        stopKoin()
        Error.current = null
    }

    /**
     * The header takes the signature date as LocalDate's ISO text, for example 2024-05-01.
     */
    private fun document(signed: LocalDate, validity: Validity) = Attestation.Data.Document("code",
        Attestation.Data.Document.Header(signed.toString()), Attestation.Data.Document.Information("Mairie de Lyon", validity))

    @Test
    fun aPrintedAttestationIsValidUntilItsSignatureDatePlusItsDurationThenNot() {
        startPhone(null)
        // Building the app's activity starts the app, and the graph below takes its dependency
        // from the Koin context that start sets up.
        Robolectric.buildActivity(AppActivity::class.java).setup()
        runFor(2000)
        val today = LocalDate.now()
        val format = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // A queue, so each showing of Start takes the next document once; when it is empty, Start
        // pushes nothing.
        val documents = ArrayDeque(listOf(
            document(today.minusMonths(1), Validity(3, Validity.Unit.MONTHS)),
            document(today.minusWeeks(3), Validity(2, Validity.Unit.WEEK)),
        ))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Router(initialRoute = Start) {
                screen(Start::class.java) {
                    // LaunchedEffect(Unit) runs when Start's content enters composition, so each
                    // return to Start pushes the next document.
                    LaunchedEffect(Unit) { documents.removeFirstOrNull()?.let { push(MainRoutes.AttestationDocument(it)) } }
                }
                // The main graph gets its dependency from the global Koin context, so the pushed
                // route resolves to its real screen.
                MainScreenGraphLambda(GlobalContext.get().get()).invoke(this)
            }
        }
        runFor(1000) // the route's push has its frames before the back
        // Polls until every expected text is on screen, and reports the texts found if they never
        // all appear.
        fun shows(texts: List<String>) = waitUntil({ screenTexts(activity.window.decorView).toString() }) { screenTexts(activity.window.decorView).containsAll(texts) }
        // Signed one month back and valid 3 months, it ends two months from today, shown as
        // dd/MM/yyyy.
        val end = today.minusMonths(1).plusMonths(3).format(format)
        shows(listOf("VALIDE", "jusqu\u2019au $end", "Mairie de Lyon"))

        // Back pops the first document and shows Start again, which pushes the second.
        activity.onBackPressedDispatcher.onBackPressed()
        runFor(1000)
        // WEEK is counted as 7 days here: signed 21 days ago and valid 14 days, it ended 7 days
        // ago, so it is no longer valid.
        val ended = today.minusWeeks(3).plusDays(14).format(format)
        shows(listOf("NON VALIDE", "Ce justificatif a d\u00e9pass\u00e9 sa date de validit\u00e9 ($ended)"))
        assertNull(Error.current)
    }
}
