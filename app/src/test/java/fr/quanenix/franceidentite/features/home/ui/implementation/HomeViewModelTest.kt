/*
 * Tests the home's view model and screen against the Koin graph already present in GlobalContext.
 * The first test checks that the e-mail confirmed flag is raised when Email's success flow emits.
 * The second checks that HomeScreen asks for a due review once, and shows the verifier tab only
 * while Verifier is active. stopKoin after each test lets the next one get a fresh graph.
 */
package fr.quanenix.franceidentite.features.home.ui.implementation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.quanenix.franceidentite.features.app.ui.activity.runFor
import fr.quanenix.franceidentite.features.app.ui.activity.screenTexts
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.review.core.Review
import fr.quanenix.franceidentite.features.review.core.implementation.DefaultReview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The home's e-mail confirmed flag, on the view model that the app's module gives.
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aConfirmedEmailRaisesTheFlag() {
        val koin = GlobalContext.get()
        val model = koin.get<HomeViewModel>()
        // runFor(100) gives the view model's collectors time to subscribe, since a shared flow
        // emission made before any collector is listening can be lost.
        runFor(100)
        assertFalse(model.showEmailConfirmed.value)

        // The e-mail's validation ends with its success, which the home collects.
        runBlocking { (koin.get<Email>().onSuccess as MutableSharedFlow<Unit>).emit(Unit) }
        runFor(100)
        assertTrue(model.showEmailConfirmed.value)
    }

    @Test
    fun theHomeAsksForADueReviewOnceAndOffersTheVerifierTabOnceActive() {
        val verifier = GlobalContext.get().get<Verifier>()
        val review = GlobalContext.get().get<Review>() as DefaultReview
        review.shouldRequestReview = true
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // All eleven parameters are null or no-op lambdas, so only the screen's own state decides
        // what is drawn.
        activity.setContent { HomeScreen(null, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}) }
        // Idling the main looper runs the composition and its effects, including the request for
        // the review.
        shadowOf(Looper.getMainLooper()).idle()
        // The resumed home asked for the review (the store's answer is only logged) and cleared the flag.
        assertFalse(review.shouldRequestReview)
        val tabs = listOf("Votre identité", "Mode vérifieur")
        // While the verifier is inactive, only the identity tab's text is on screen.
        assertEquals(listOf(tabs[0]), screenTexts(activity.window.decorView).filter { it in tabs })

        // Setting isActive makes the screen recompose; the idle below lets that recomposition run
        // before the texts are read again.
        verifier.isActive.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(tabs, screenTexts(activity.window.decorView).filter { it in tabs })
    }
}
