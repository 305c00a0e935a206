/*
 * Holds the job that the cancel helper joins and then clears, and a flow with no replay or buffer,
 * so an error emitted while nothing collects is lost.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow

internal class DrivingRegistrationLoadingViewModel : ViewModel() {
    var currentJob: Deferred<*>? = null

    val onError = MutableSharedFlow<DrivingRegistration.Exception>()
}
