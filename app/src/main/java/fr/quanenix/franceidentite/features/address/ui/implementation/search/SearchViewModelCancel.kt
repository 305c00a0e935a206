package fr.quanenix.franceidentite.features.address.ui.implementation.search

import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancelAndJoin

/**
 * Waits until the running search has actually stopped before clearing the reference, so no stale
 * result can still be written afterwards.
 */
internal suspend fun cancelSearch(viewModel: SearchViewModel) {
    try {
        viewModel.currentJob?.cancelAndJoin()
        viewModel.currentJob = null
    } catch (ex: CancellationException) {
        // cancellation is not reported, but the reference is dropped and cancellation propagates
        viewModel.currentJob = null
        throw ex
    } catch (ex: Throwable) {
        // Only non-cancellation failures are reported.
        fr.quanenix.franceidentite.core.error.Error.trigger(ex)
    }
}
