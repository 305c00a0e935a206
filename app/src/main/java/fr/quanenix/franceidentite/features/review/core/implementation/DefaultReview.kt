package fr.quanenix.franceidentite.features.review.core.implementation

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.internal.zzm
import com.google.android.play.core.review.zza
import com.google.android.play.core.review.zzc
import com.google.android.play.core.review.zzf
import com.google.android.play.core.review.zzi
import com.google.zxing.WriterException
import com.mivero.iddvk.iDDvk

import fr.quanenix.franceidentite.core.initializer.Initializer
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.features.attestation.core.Attestation
import fr.quanenix.franceidentite.features.review.core.Review

import java.util.Locale

import kotlin.Lazy
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

class DefaultReview(
    private val activityProvider: Lazy<ActivityProvider>,
    private val attestation: Lazy<Attestation>,
    private val reviewRequester: Lazy<ReviewRequester>,
) : Review, Initializer.Provider {
    var shouldRequestReview = false

    /**
     * Sets shouldRequestReview once at startup; it is not recomputed when later attestations are
     * generated.
     */
    override val initializer = Initializer(0) {
        updateShouldRequestReview()
    }

    private suspend fun updateShouldRequestReview() {
        // True from the third generated attestation on, e.g. 2 gives false and 3 gives true.
        shouldRequestReview = attestation.value.numberOfGeneratedAttestations >= 3
    }

    override suspend fun request() {
        // Any failure, including a missing Play Store, is logged here and never reaches the
        // caller.
        try {
            val activity = activityProvider.value.activity
            val dvk = iDDvk(
                zzi(
                    activity.applicationContext.applicationContext ?: activity.applicationContext,
                ),
            )

            // The review info must be obtained first because launching the dialog reads its
            // fields.
            val reviewInfo = requestReviewInfo(dvk)
            launchReview(dvk, activity, reviewInfo)
            Logger.info("Review: app review complete.")
        } catch (exception: Throwable) {
            Logger.error("Review: Could not request app review.", exception)
        }
    }

    private suspend fun launchReview(dvk: iDDvk, activity: Activity, reviewInfo: ReviewInfo) {
        Logger.info("Review: launch review.")
        val task: Task<Void?>
        reviewInfo as zza
        // When this flag is set, no dialog activity is started and the task completes at once with
        // null.
        if (reviewInfo.zzb) {
            task = Tasks.forResult<Void?>(null)
        } else {
            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java).apply {
                putExtra("confirmation_intent", reviewInfo.zza)
                putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
            }
            val source = TaskCompletionSource<Void?>()
            intent.putExtra(
                "result_receiver",
                zzc(dvk.dvkNetwork as Handler, source),
            )
            // The task completes only when the result receiver passed above reports back.
            activity.startActivity(intent)
            task = source.task
        }
        awaitTask(task)
    }

    private suspend fun requestReviewInfo(dvk: iDDvk): ReviewInfo {
        Logger.info("Review: request review info.")
        val result: Task<ReviewInfo>
        val dvkData = dvk.dvkData as zzi
        zzi.zzb.zzc("requestInAppReview (%s)", dvkData.zzc)
        // Without a connection the request fails with code -1, e.g. "-1: Review Error(-1):
        // <message> (<link>#<name>)", or an empty detail when no message exists for -1.
        if (dvkData.zza == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                zzi.zzb.zze("Play Store app is either not installed or not the official version", arrayOfNulls<Any>(0))
            }
            val errorMessages = com.google.android.play.core.review.model.zza.zza
            val errorNames = com.google.android.play.core.review.model.zza.zzb
            result = Tasks.forException(
                WriterException(
                    "-1: " + String.format(
                        Locale.getDefault(),
                        "Review Error(%d): %s",
                        -1,
                        if (!errorMessages.containsKey(-1)) {
                            ""
                        } else {
                            "${errorMessages[-1]}" +
                                " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                "${errorNames[-1]}" +
                                ")"
                        },
                    ),
                ),
            )
        } else {
            val source = TaskCompletionSource<ReviewInfo>()
            dvkData.zza.zzc()
                .post(
                    zzm(
                        dvkData.zza,
                        source,
                        source,
                        zzf(dvkData, source, source),
                    ),
                )
            result = source.task
        }
        return awaitTask(result)
    }

    /**
     * Cancelling the coroutine does not remove the listener; a later completion is ignored by the
     * cancelled continuation.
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
