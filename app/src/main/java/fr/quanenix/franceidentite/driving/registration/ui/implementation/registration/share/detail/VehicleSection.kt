/*
 * Draws the vehicle part of a registration: a plate graphic on top, then a detail list of the
 * registration date and the vehicle's technical fields. The composable takes a ColumnScope so it
 * can serve as a column's content lambda, and it draws from the plate and technical
 * characteristics given at construction.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mivero.idsec.getAsDate
import com.mivero.idsec.toDay
import fr.quanenix.franceidentite.driving.registration.ui.implementation.components.RegistrationPlate

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics

internal class VehicleSection(
    private val licensePlate: RegistrationInformation.LicensePlate,
    private val technicalCharacteristics: TechnicalCharacteristics,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The plate is skipped when its number is empty or only whitespace, e.g. "  ", so no blank
        // plate is drawn.
        licensePlate.number.takeIf { it.isNotBlank() }?.let {
            // fillMaxWidth comes before padding, so the plate spans the width less XXXL on each
            // side, with S space below it.
            RegistrationPlate(
                modifier = Modifier.fillMaxWidth().padding(start = Sizes.XXXL, end = Sizes.XXXL, bottom = Sizes.S),
                plateNumber = it,
            )
        }
        Link.Detail {
            // The registration date is parsed and shown as a day; if getAsDate returns null, null
            // is passed as the value.
            with(
                convert(Labels.VehicleRegistrationCertificateDetailsVehicleRegistrationDate),
                licensePlate.date.getAsDate()?.toDay(),
            )
            // The remaining rows pass the characteristic values as they are, without formatting.
            with(convert(Labels.VehicleRegistrationCertificateDetailsVehicleRegistrationBrand), technicalCharacteristics.brand)
            with(convert(Labels.VehicleRegistrationCertificateDetailsVehicleVersion), technicalCharacteristics.tvv)
            with(convert(Labels.VehicleRegistrationCertificateDetailsVehicleRegistrationTradeName), technicalCharacteristics.denomination)
            with(convert(Labels.VehicleRegistrationCertificateDetailsVehicleRegistrationColor), technicalCharacteristics.color)
            with(convert(Labels.VehicleRegistrationCertificateDetailsVehiclePlaces), technicalCharacteristics.seats)
            with(convert(Labels.VehicleRegistrationCertificateDetailsVehicleCylinder), technicalCharacteristics.cylinder)
            with(convert(Labels.VehicleRegistrationCertificateDetailsVehicleBodyNational), technicalCharacteristics.nationalCarBody)
            with(convert(Labels.VehicleRegistrationCertificateDetailsVehicleIdentificationNumber), technicalCharacteristics.vin)
            with(convert(Labels.VehicleRegistrationCertificateDetailsVehicleEnergy), technicalCharacteristics.energy)
        }
    }
}
