package fr.quanenix.franceidentite.features.home.ui.implementation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier
import fr.quanenix.franceidentite.features.email.core.Email
import fr.quanenix.franceidentite.features.lock.core.Lock
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter
import fr.quanenix.franceidentite.features.review.core.Review
import fr.quanenix.franceidentite.features.review.core.implementation.DefaultReview

import java.util.concurrent.CancellationException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeViewModel(
    lock: Lock,
    val verifier: Verifier,
    private val email: Email,
    private val letter: Letter,
    private val franceConnectReport: FranceConnectReport,
    private val review: Review
) : ViewModel() {

    val isLocked = lock.isEnabled()
    val isVerifierActivated = verifier.isActive
    val showEmailConfirmed = DefaultLive(false)

    /**
     * Read once at construction, so this is a snapshot; later changes to verifier.isOpen are not
     * reflected here.
     */
    val isVerifierOpened: Boolean = verifier.isOpen.value

    /**
     * The collection runs for the view model's lifetime and is cancelled with viewModelScope when
     * it is cleared.
     */
    init {
        viewModelScope.launch {
            try {
                email.onSuccess.collect {
                    // Each success from email raises the flag again; nothing here resets it to
                    // false.
                    showEmailConfirmed.value = true
                }
            } catch (e: CancellationException) {
                // Cancellation ends the collection quietly; other failures are reported.
            } catch (e: Throwable) {
                // Any non-cancellation failure stops the collection, so later email successes are
                // no longer shown.
                fr.quanenix.franceidentite.core.error.Error.trigger(e)
            }
        }
    }

    /**
     * Run each time the home is resumed (moved from LiveLambda 23): the e-mail, the letter's
     * tracking and the FranceConnect report are updated, and the store review, when due, is asked
     * for; the flag is cleared before the request starts, so a review is asked for at most once
     * per set.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun refresh() {
        email.update()
        letter.updateTracking()
        franceConnectReport.update()
        val review = review as DefaultReview
        if (review.shouldRequestReview) {
            review.shouldRequestReview = false
            GlobalScope.async { review.request() }
        }
    }
}
