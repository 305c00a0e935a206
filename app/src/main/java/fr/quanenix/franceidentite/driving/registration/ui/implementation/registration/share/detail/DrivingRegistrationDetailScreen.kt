package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration

/**
 * A registration's data (Hex.DrivingRegistrationDetailScreen): its vehicle, its holders and its
 * technical control.
 */
@Composable
internal fun DrivingRegistrationDetailScreen(registration: DrivingRegistration.Registration) {
    Screen(title = Labels.VehicleRegistrationCertificateDetailTitle, subtitle = Labels.VehicleRegistrationCertificateDetailSubtitle) {
        registration.information.registrationInformation.forEach { information ->
            Text(Labels.VehicleRegistrationCertificateDetailsVehicleSection)
            line(Labels.VehicleRegistrationCertificateDetailsVehicleRegistrationDate, information.licensePlate.date)
            line(Labels.VehicleRegistrationCertificateDetailsVehicleRegistrationBrand, information.vehicle.technicalCharacteristics.brand)
            line(Labels.VehicleRegistrationCertificateDetailsVehicleRegistrationTradeName, information.vehicle.technicalCharacteristics.denomination)
            line(Labels.VehicleRegistrationCertificateDetailsVehicleIdentificationNumber, information.vehicle.technicalCharacteristics.vin)
            Text(Labels.VehicleRegistrationCertificateDetailsOwnersSection)
            information.beneficiary.persons.forEach { person ->
                line(Labels.VehicleRegistrationCertificateDetailsOwnerName, person.identity.lastname)
                line(Labels.VehicleRegistrationCertificateDetailsOwnerFirstname, person.identity.firstnames)
            }
            Text(Labels.VehicleRegistrationCertificateDetailsCtSection)
            line(Labels.VehicleRegistrationCertificateDetailsCtDate, information.vehicle.technicalControl.date)
            line(Labels.VehicleRegistrationCertificateDetailsCtEndDate, information.vehicle.technicalControl.endDate)
        }
    }
}

@Composable
private fun line(label: Label, value: String?) {
    if (value != null) Text("${label.value} : $value")
}
