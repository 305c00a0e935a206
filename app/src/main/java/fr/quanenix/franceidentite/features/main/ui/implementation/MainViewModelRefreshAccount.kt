/*
 * Refreshes the user status and then the certification through the view model's concrete
 * implementations. Any failure other than cancellation goes to the shared error handler.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser

import java.util.concurrent.CancellationException

internal suspend fun refreshAccountSafely(viewModel: MainViewModel) {
    // The certification refresh runs only after the status refresh returns without throwing.
    try {
        (viewModel.user as DefaultUser).refreshStatus();
        (viewModel.certification as DefaultCertification).checkAndRefreshCertification();
    } catch (exception: CancellationException) {
        // Cancellation is silently ignored
    } catch (exception: Throwable) {
        Error.trigger(exception);
    }
}
