/*
 * Cancels the view model's load job, waits for it to end and clears the reference; other failures
 * go to Error.trigger.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading

import fr.quanenix.franceidentite.core.error.Error

import java.util.concurrent.CancellationException

import kotlinx.coroutines.cancelAndJoin

internal class CancelCurrentJobBlock(
    private val model: LoadingLicenseDsrViewModel,
) {
    suspend fun execute() {
        try {
            // Joining means no late emit from the old job can follow; a null job is skipped.
            model.currentJob?.cancelAndJoin()
            model.currentJob = null
        } catch (e: CancellationException) {
            // Cancellation is not reported, but the reference is dropped and cancellation propagates
            model.currentJob = null
            throw e
        } catch (e: Throwable) {
            Error.trigger(e)
        }
    }
}
