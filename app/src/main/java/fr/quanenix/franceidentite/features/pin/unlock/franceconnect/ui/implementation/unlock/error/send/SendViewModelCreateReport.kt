package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send

import androidx.lifecycle.viewModelScope

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.implementation.DefaultFranceConnectReport

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

/**
 * Creates the report in the view model scope. Cancellation is ignored, any other failure is reported.
 */
internal fun SendViewModel.createReport(reportId: String) {
    viewModelScope.launch {
        try {
            (franceConnectReport as DefaultFranceConnectReport).create(reportId = reportId)
            // Runs only when create returns without throwing.
            isLoading.value = false
        } catch (ignore: CancellationException) {
        } catch (exception: Throwable) {
            Error.trigger(exception)
        }
    }
}
