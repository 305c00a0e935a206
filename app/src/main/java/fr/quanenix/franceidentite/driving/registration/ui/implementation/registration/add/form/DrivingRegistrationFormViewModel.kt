/*
 * Holds the add-registration form: the two texts and validity flags written by the input lambda,
 * plus canContinue derived from both flags. validate reports an existing matching registration or
 * passes the plate and number on to be added.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.form

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.map
import fr.quanenix.franceidentite.core.live.plus
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.core.implementation.DefaultDrivingRegistration

internal class DrivingRegistrationFormViewModel(
    val drivingRegistration: DrivingRegistration
) : ViewModel() {

    val drivingRegistrationNumber = DefaultLive("")
    val drivingRegistrationPlate = DefaultLive("")
    val isRegistrationNumberValid = DefaultLive(false)
    val isRegistrationPlateValid = DefaultLive(false)
    /**
     * With valid number but invalid plate the pair maps to false.
     */
    val canContinue = isRegistrationNumberValid.plus(isRegistrationPlateValid).map { it.first && it.second }

    fun validate(onAlreadyAdded: (DrivingRegistration.Registration) -> Unit, onAdd: (String, String) -> Unit) {
        // If either field is invalid, neither callback runs.
        if (canContinue.value) {
            val plate = drivingRegistrationPlate.value
            val number = drivingRegistrationNumber.value
            val registration =
                (drivingRegistration as DefaultDrivingRegistration).registrations.value.firstOrNull {
                    // Only the first information entry and its first document are compared, by
                    // exact equality with the uppercased form values.
                    it.information.registrationInformation.firstOrNull()?.licensePlate?.number == plate &&
                        it.information.registrationInformation.firstOrNull()?.document?.firstOrNull()?.number == number
                }
            if (registration != null) {
                onAlreadyAdded(registration)
            } else {
                onAdd(plate, number)
            }
        }
    }
}
