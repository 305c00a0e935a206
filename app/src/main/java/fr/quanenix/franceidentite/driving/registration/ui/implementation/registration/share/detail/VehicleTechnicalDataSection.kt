/*
 * Writes one of two groups of technical rows into a StringContentValuesScope: weight limits or
 * environmental figures, chosen by a flag set at construction. Values are passed as stored,
 * through the scope's with method. To show both groups, a caller needs two instances, one for each
 * flag value.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.StringContentValuesScope
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Vehicle.TechnicalCharacteristics

internal class VehicleTechnicalDataSection(
    private val technicalCharacteristics: TechnicalCharacteristics,
    private val showEnvironment: Boolean,
) : @Composable (StringContentValuesScope) -> Unit {
    @Composable
    override fun invoke(scope: StringContentValuesScope) {
        // Either the weight block or the environment block
        if (!showEnvironment) {
            // With showEnvironment false, only the four weight rows are written, and no
            // environment row appears.
            scope.with(convert(Labels.VehicleRegistrationCertificateDetailsWeightPtta), technicalCharacteristics.pt)
            scope.with(convert(Labels.VehicleRegistrationCertificateDetailsWeightPtac), technicalCharacteristics.ptac)
            scope.with(convert(Labels.VehicleRegistrationCertificateDetailsWeightPts), null)
            scope.with(convert(Labels.VehicleRegistrationCertificateDetailsWeightPtav), technicalCharacteristics.ptav)
        } else {
            // With showEnvironment true, the CO2, environment class, sound level and motor speed
            // rows are written instead, and no weight row appears.
            scope.with(convert(Labels.VehicleRegistrationCertificateDetailsEnvironmentCo2), technicalCharacteristics.co2)
            scope.with(convert(Labels.VehicleRegistrationCertificateDetailsEnvironmentClass), technicalCharacteristics.environment)
            scope.with(convert(Labels.VehicleRegistrationCertificateDetailsEnvironmentSoundLevel), technicalCharacteristics.soundLevel)
            scope.with(convert(Labels.VehicleRegistrationCertificateDetailsEnvironmentMotorSpeed), technicalCharacteristics.speed)
        }
    }
}
