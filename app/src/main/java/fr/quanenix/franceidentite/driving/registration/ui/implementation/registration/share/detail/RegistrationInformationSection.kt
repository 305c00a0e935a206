/*
 * Chooses which composable block of the registration detail to draw from an integer index, passing
 * the same information to each block.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation

internal class RegistrationInformationSection(
    private val information: RegistrationInformation,
    private val section: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // section picks which block of the detail screen is drawn
        when (section) {
            // Only 0 to 3 pick a named block; any other index, such as 4 or -1, draws Vehicle.
            0 -> VehicleOwner(information)
            1 -> VehicleTechnicalControl(information)
            2 -> VehicleTechnicalData(information)
            3 -> VehicleSituation(information)
            else -> Vehicle(information)
        }
    }
}
