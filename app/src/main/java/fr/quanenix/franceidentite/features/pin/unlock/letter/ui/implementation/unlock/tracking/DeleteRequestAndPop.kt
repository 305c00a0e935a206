package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router
import java.util.concurrent.CancellationException

// Deletes the pending request, then leaves the screen; any failure except cancellation is reported.
suspend fun deleteRequestAndPop(
    viewModel: TrackingViewModel,
    routerController: Router.Controller,
) {
    // pop runs only after deleteRequest returns normally; if deleting throws, the screen stays
    // open and the error is reported.
    try {
        viewModel.deleteRequest()
        routerController.pop()
    } catch (cancellationException: CancellationException) {
        // cancellation is neither rethrown nor reported
    } catch (throwable: Throwable) {
        Error.trigger(throwable)
    }
}
