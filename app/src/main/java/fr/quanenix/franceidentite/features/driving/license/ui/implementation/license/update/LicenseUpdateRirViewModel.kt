/*
 * Keeps the driving-licence dependency for the update screen, a flag recording whether a document
 * was already present, and a shared flow for reporting that a licence was added.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LicenseUpdateRirViewModel(val drivingLicense: DrivingLicense) : ViewModel() {
    /**
     * Read once, when the view model is built, and not updated later; the cast throws if
     * drivingLicense is not a DefaultDrivingLicense.
     */
    val hasLicense = (drivingLicense as DefaultDrivingLicense).drivingDocument.document.value != null
    val licenseAdded = MutableSharedFlow<Boolean>()
}
