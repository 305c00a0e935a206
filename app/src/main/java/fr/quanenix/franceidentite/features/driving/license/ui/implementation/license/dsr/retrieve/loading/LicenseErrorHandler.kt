/*
 * Wraps a callback so a driving-license exception can be passed on by calling the handler as a
 * suspend function.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.retrieve.loading

import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense

internal class LicenseErrorHandler(
    private val onError: (DrivingLicense.Exception) -> Unit,
) {
    suspend operator fun invoke(e: DrivingLicense.Exception) {
        onError(e)
    }
}
