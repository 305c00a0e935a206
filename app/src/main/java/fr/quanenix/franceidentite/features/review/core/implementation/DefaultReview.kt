/*
 * Decides whether an in-app store review should be asked for and runs the review flow. At startup
 * the initializer sets shouldRequestReview from the count of generated attestations. request()
 * builds a ReviewManager from the current activity, awaits the review info, then launches the
 * dialog. awaitTask turns each Play Task into a suspending call, and any failure is logged rather
 * than thrown.
 */
package fr.quanenix.franceidentite.features.review.core.implementation

import android.app.Activity

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.review.core.Review

import kotlin.Lazy
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class DefaultReview(
    private val activityProvider: Lazy<ActivityProvider>,
    private val attestation: Lazy<Attestation>,
    private val reviewRequester: Lazy<ReviewRequester>,
) : Review, Initializer.Provider {
    /**
     * Starts false, so reads before the initializer has run see false.
     */
    var shouldRequestReview = false

    override val initializer = Initializer(0) {
        updateShouldRequestReview()
    }

    private suspend fun updateShouldRequestReview() {
        // Examples: 2 generated attestations gives false, while 3 or more gives true.
        shouldRequestReview = attestation.value.numberOfGeneratedAttestations >= 3
    }

    override suspend fun request() {
        // A failed Task from either store call resurfaces here as an exception and is only logged,
        // so callers never see an error.
        try {
            val activity = activityProvider.value.activity
            val manager = ReviewManagerFactory.create(
                activity.applicationContext.applicationContext ?: activity.applicationContext,
            )

            // launchReview needs the ReviewInfo from this call, so the two steps must stay in this
            // order.
            val reviewInfo = requestReviewInfo(manager)
            launchReview(manager, activity, reviewInfo)
            Logger.info("Review: app review complete.")
        } catch (exception: Throwable) {
            Logger.error("Review: Could not request app review.", exception)
        }
    }

    private suspend fun launchReview(manager: ReviewManager, activity: Activity, reviewInfo: ReviewInfo) {
        Logger.info("Review: launch review.")
        // The task completes when the store's dialog reports back, or at once when the store
        // shows none.
        awaitTask(manager.launchReviewFlow(activity, reviewInfo))
    }

    private suspend fun requestReviewInfo(manager: ReviewManager): ReviewInfo {
        Logger.info("Review: request review info.")
        // Without the store app the request fails with code -1 (a ReviewException).
        return awaitTask(manager.requestReviewFlow())
    }

    /**
     * Suspends until the task's completion listener fires. Success resumes with the task's result,
     * and failure rethrows its exception in the caller.
     */
    private suspend fun <T> awaitTask(task: Task<T>): T {
        return suspendCancellableCoroutine { cancellableContinuation ->
            task.addOnCompleteListener { result ->
                if (result.isSuccessful) {
                    cancellableContinuation.resume(result.result)
                } else {
                    cancellableContinuation.resumeWithException(result.exception!!)
                }
            }
        }
    }
}
