/*
 * Gives the update screen the driving licence and a licenseAdded flow that the screen emits on
 * after saving. hasLicense is computed once, at construction, from whether a document is stored,
 * and is not refreshed later.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense

import kotlinx.coroutines.flow.MutableSharedFlow

class LicenseUpdateDsrViewModel(val drivingLicense: DrivingLicense) : ViewModel() {
  val hasLicense: Boolean = (drivingLicense as DefaultDrivingLicense).drivingDocument.document.value != null
  val licenseAdded = MutableSharedFlow<Unit>()
}
