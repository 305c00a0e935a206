/*
 * Holds the license service, result and error flows, and the job shared by launcher and cancel
 * block.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LoadingLicenseDsrViewModel(
    val drivingLicense: DrivingLicense,
) : ViewModel() {

    /**
     * With no replay or buffer, emit waits for subscribers and the value is lost if none collect.
     */
    val document = MutableSharedFlow<Dsr.Document>()

    val onError = MutableSharedFlow<DrivingLicense.Exception>()

    var currentJob: Job? = null
}
