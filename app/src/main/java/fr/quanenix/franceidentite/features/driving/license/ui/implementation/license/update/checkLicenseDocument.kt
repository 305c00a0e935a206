/*
 * Passes the new document to the check method of the driving document held by the view model's
 * DefaultDrivingLicense, suspending until that call returns.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import kotlinx.coroutines.CoroutineScope

/**
 * The cast throws ClassCastException for any other DrivingLicense implementation.
 */
private suspend fun CoroutineScope.checkLicenseDocument(
    viewModel: LicenseUpdateRirViewModel,
    newDocument: DrivingLicense.Document,
) {
    (viewModel.drivingLicense as DefaultDrivingLicense).drivingDocument.check(newDocument)
}
