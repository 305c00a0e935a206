/*
 * Draws the administrative situation of the vehicle as a detail list: the certificate's issuing
 * date, followed by classification and approval fields from the technical characteristics. Like
 * VehicleSection, it is a composable function of ColumnScope, built from values given at
 * construction.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics

internal class VehicleSituationSection(
    private val issuingDate: String,
    private val technicalCharacteristics: TechnicalCharacteristics,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Link.Detail {
            // issuingDate is a String shown as given, unlike the plate date in VehicleSection,
            // which is parsed and reformatted as a day.
            with(convert(Labels.VehicleRegistrationCertificateDetailsAdministrativeIssuingDate), issuingDate)
            // Each row pairs a converted label with a characteristic value, with no formatting or
            // fallback in this class.
            with(convert(Labels.VehicleRegistrationCertificateDetailsAdministrativeCategory), technicalCharacteristics.category)
            with(convert(Labels.VehicleRegistrationCertificateDetailsAdministrativeGender), technicalCharacteristics.nationalType)
            with(convert(Labels.VehicleRegistrationCertificateDetailsAdministrativeBodyCe), technicalCharacteristics.carBody)
            with(convert(Labels.VehicleRegistrationCertificateDetailsAdministrativePower), technicalCharacteristics.power)
            with(convert(Labels.VehicleRegistrationCertificateDetailsAdministrativeReceptionType), technicalCharacteristics.receptionType)
            with(convert(Labels.VehicleRegistrationCertificateDetailsAdministrativeCnit), technicalCharacteristics.cnit)
            with(convert(Labels.VehicleRegistrationCertificateDetailsAdministrativeReceptionNumber), technicalCharacteristics.receptionNumber)
        }
    }
}
