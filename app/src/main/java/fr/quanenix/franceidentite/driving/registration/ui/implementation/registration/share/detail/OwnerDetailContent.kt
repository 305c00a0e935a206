/*
 * Fills a detail list with one person's owner fields by calling the given ContentValuesScope once
 * per label and value. The person is wrapped in an inline value class that is itself a composable
 * function of the scope, so callers can pass it directly wherever such a content lambda is
 * expected.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.driving.registration.core.convert

import com.mivero.idsec.getAsDate
import com.mivero.idsec.toDay

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.ContentValuesScope
import fr.quanenix.franceidentite.core.utils.string.capitalizedNames
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person

@JvmInline
internal value class OwnerDetailContent(private val person: Person) : @Composable (ContentValuesScope) -> Unit {
    @Composable
    override fun invoke(scope: ContentValuesScope) {
        // The last name is uppercased in full, while first names go through capitalizedNames.
        scope.with(Labels.VehicleRegistrationCertificateDetailsOwnerName, person.identity.lastname.uppercase())
        scope.with(Labels.VehicleRegistrationCertificateDetailsOwnerFirstname, person.identity.firstnames.capitalizedNames())
        // A null birthdate, or a null from getAsDate, passes null rather than a formatted day.
        scope.with(Labels.VehicleRegistrationCertificateDetailsOwnerBirthdate, person.identity.birthdate?.getAsDate()?.toDay())
        scope.with(Labels.VehicleRegistrationCertificateDetailsOwnerUsagename, person.identity.usageName)
        scope.with(Labels.VehicleRegistrationCertificateDetailsOwnerCompanyName, person.identity.status)
        scope.with(Labels.VehicleRegistrationCertificateDetailsOwnerSiren, person.identity.siren)
        scope.with(Labels.VehicleRegistrationCertificateDetailsOwnerSiret, person.identity.siret)
        scope.with(Labels.VehicleRegistrationCertificateDetailsOwnerAddress, person.address?.convert())
    }
}
