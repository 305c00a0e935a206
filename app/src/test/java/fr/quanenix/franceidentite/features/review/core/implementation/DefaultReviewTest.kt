/*
 * Tests when DefaultReview asks for a store review and what happens when it does. Each review gets
 * an activity provider over a Robolectric activity, an Attestation stub that only reports a
 * generated count, and an empty ReviewRequester; its initializer is run before shouldRequestReview
 * is read. The ask helper launches request on Dispatchers.Main, waits for the job to complete and
 * returns the Logger messages seen meanwhile through a temporary observer. The outcome is
 * therefore judged only from those messages. Counts 2 and 3 bracket the threshold: two gives
 * false, three gives true.
 */
package fr.quanenix.franceidentite.features.review.core.implementation

import android.app.Activity
import android.app.Application
import android.net.Uri
import fr.quanenix.franceidentite.core.storage.Storage
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.app.ui.activity.waitUntil
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.core.logger.Logger
import stubs.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The store review: asked for from the third attestation made on; the store (its stand-in) shows
// it; with no store on the phone the store's library refuses, and the refusal stays inside the review.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultReviewTest {

    /**
     * Only numberOfGeneratedAttestations carries a value; each suspend member throws, so any use
     * of them by the review fails the test.
     */
    private fun attestations(count: Int) = object : Attestation {
        override val onShare = MutableSharedFlow<Unit>()
        override val onSave = MutableSharedFlow<Unit>()
        override val jwtPattern = Regex("")
        override val numberOfGeneratedAttestations = count
        override suspend fun analyze(uri: Uri?): Attestation.Jwt.Payload = throw UnsupportedOperationException()
        override suspend fun authenticate(withPicture: Boolean): Authentication.Session = throw UnsupportedOperationException()
        override suspend fun downloadDocument(filename: String, code: String, data: Attestation.Data.Summary): Storage.File = throw UnsupportedOperationException()
        override suspend fun save(pdf: Storage.File) = throw UnsupportedOperationException()
        override suspend fun share(pdf: Storage.File) = throw UnsupportedOperationException()
        override suspend fun createHistoryEvent(data: Attestation.Data.Summary, success: Boolean) = throw UnsupportedOperationException()
    }

    private fun review(count: Int): DefaultReview {
        // setup takes the activity through create, start and resume, so the provider hands out a
        // live activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The anonymous ReviewRequester overrides nothing, so only the interface's own members are
        // used.
        return DefaultReview(lazyOf(ActivityProvider { activity }), lazyOf(attestations(count)), lazyOf(object : ReviewRequester {}))
    }

    /** Asks the store for the review as the home does (on the main thread), and gives what the review logged. */
    private fun ask(review: DefaultReview): List<String> {
        val messages = mutableListOf<String>()
        // Each entry logged while this observer is registered has its message recorded.
        val observer = Logger.Observer<Logger.Entry> { messages += it.message }
        Logger.observers += observer
        // waitUntil polls the job, so a request that never completes fails the wait.
        val request = CoroutineScope(Dispatchers.Main).launch { review.request() }
        waitUntil { request.isCompleted }
        // Logger.observers is global; removing the observer keeps later logging out of this list.
        Logger.observers -= observer
        return messages
    }

    @Test
    fun theReviewIsAskedForFromTheThirdAttestationAndAMissingStoreIsNoError() {
        // initialize is a suspend function, hence runBlocking; the flag is read only after it has
        // returned.
        val two = review(2).apply { runBlocking { initializer.initialize() } }
        assertFalse(two.shouldRequestReview)
        val three = review(3).apply { runBlocking { initializer.initialize() } }
        assertTrue(three.shouldRequestReview)

        // With no store present, the refusal shows only as this logged message; just its prefix is
        // checked.
        assertTrue(ask(three).any { it.startsWith("Review: Could not request app review.") })
    }

    @Test
    @Config(shadows = [Store::class], instrumentedPackages = ["com.google.android.play.core.review"])
    fun theStoreShowsTheReviewOnceAsked() {
        val messages = ask(review(3))
        assertTrue(messages.contains("Review: app review complete."))
        assertFalse(messages.any { it.startsWith("Review: Could not") })
    }
}
