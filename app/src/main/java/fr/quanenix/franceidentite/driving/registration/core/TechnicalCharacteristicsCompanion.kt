/*
 * Exposes the TechnicalCharacteristics serializer through a companion-style class, whose
 * serializer() returns the singleton serializer object declared in the same package.
 */
package fr.quanenix.franceidentite.driving.registration.core

class `DrivingRegistration$Registration$Information$RegistrationInformation$Vehicle$TechnicalCharacteristics$Companion` {
     fun serializer(): kotlinx.serialization.KSerializer<fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics> =
         `DrivingRegistration$Registration$Information$RegistrationInformation$Vehicle$TechnicalCharacteristics$$serializer`
}
