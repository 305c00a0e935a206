/*
 * Uppercases each new text of one form field, records in the view model whether the registration's
 * parser accepts it, then stores the uppercased text as that field's value.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.form

import fr.quanenix.franceidentite.driving.registration.core.implementation.DefaultDrivingRegistration

// inputField 0 edits the registration plate, any other value edits the registration number.
internal class DrivingRegistrationFormInputLambda(
    private val model: DrivingRegistrationFormViewModel,
    private val inputField: Int
) : (String) -> Unit {

    override fun invoke(input: String) {
        if (inputField == 0) {
            val uppercaseRegistrationPlate = input.uppercase()
            // A non-null parse result counts as valid. The cast throws ClassCastException if the
            // registration is not a DefaultDrivingRegistration.
            model.isRegistrationPlateValid.value =
                (model.drivingRegistration as DefaultDrivingRegistration)
                    .parseRegistrationPlate(uppercaseRegistrationPlate) != null
            model.drivingRegistrationPlate.value = uppercaseRegistrationPlate
        } else {
            val uppercaseRegistrationNumber = input.uppercase()
            model.isRegistrationNumberValid.value =
                (model.drivingRegistration as DefaultDrivingRegistration)
                    .parseRegistrationNumber(uppercaseRegistrationNumber) != null
            model.drivingRegistrationNumber.value = uppercaseRegistrationNumber
        }
    }
}
