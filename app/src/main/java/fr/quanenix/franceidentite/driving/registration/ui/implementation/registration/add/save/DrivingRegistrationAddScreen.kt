/*
 * Shows a registration before it is kept and lets the user add or cancel it. Only the first
 * registration information is read. Its vehicle and holder values go through line, which skips
 * nulls. Adding stores through the view model before moving on.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.save

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import org.koin.androidx.compose.koinViewModel

/**
 * The registration that the issuer delivered, before it is kept: its plate, its vehicle and its
 * holders; adding keeps it in the wallet, cancelling leaves it.
 */
@Composable
internal fun DrivingRegistrationAddScreen(
    registration: DrivingRegistration.Registration,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    model: DrivingRegistrationSummarizeViewModel = koinViewModel(),
) {
    // With no registration information, the title is null and the body is empty, but both buttons
    // remain.
    val information = registration.information.registrationInformation.firstOrNull()
    Screen(
        title = information?.licensePlate?.number,
        bottomBar = {
            Button(Labels.VehicleRegistrationCertificateDetailsButtonAdd) {
                // add is called before onNextClick, so the next screen is only pushed after the
                // registration has been handed to the store.
                model.drivingRegistration.add(registration, false)
                onNextClick()
            }
            Button(Labels.VehicleRegistrationCertificateDetailsButtonCancel, secondary = true, onClick = onBackClick)
        },
    ) {
        information?.vehicle?.technicalCharacteristics?.let { vehicle ->
            line(Labels.VehicleRegistrationCertificateDetailsVehicleBrand, vehicle.brand)
            line(Labels.VehicleRegistrationCertificateDetailsVehicleTradeName, vehicle.denomination)
            line(Labels.VehicleRegistrationCertificateDetailsVehicleColor, vehicle.color)
        }
        // Each holder adds a last name line and then a first names line, in list order.
        information?.beneficiary?.persons?.forEach { person ->
            line(Labels.VehicleRegistrationCertificateDetailsOwnerName, person.identity.lastname)
            line(Labels.VehicleRegistrationCertificateDetailsOwnerFirstname, person.identity.firstnames)
        }
    }
}

/**
 * Writes the label's value, " : ", then the value. For a label reading Colour and a value Blue, it
 * writes "Colour : Blue". A null value writes nothing, so missing fields leave no empty row.
 */
@Composable
private fun line(label: Label, value: String?) {
    if (value != null) Text("${label.value} : $value")
}
