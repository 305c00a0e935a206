/*
 * Lays out a vehicle registration's data in Compose, in four forms: a compact wallet card, a card
 * front, an information screen and a detail screen. The three ColumnScope functions take a
 * nullable RegistrationInformation and handle null differently. The card front still draws, with
 * an empty plate and null values. The information screen skips its card and plate but keeps its
 * other blocks. The detail screen draws nothing. The information screen reuses
 * DrivingRegistrationWalletCard and adds a plate, a vehicle block, one section per listed person,
 * and VehicleIncorrectData.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.mivero.idsec.asDate
import com.mivero.idsec.toDay

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.LabelText
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation
import fr.quanenix.franceidentite.driving.registration.core.convert
import fr.quanenix.franceidentite.driving.registration.ui.implementation.components.RegistrationPlate
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.Vehicle
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.VehicleIncorrectData
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.VehicleOwner
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.VehicleOwnerPersonContent
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.VehicleSituation
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.VehicleTechnicalControl
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail.VehicleTechnicalData

/**
 * Splits the card into two columns of equal width, separated by a Gigantic spacer. The left column
 * holds the plate, brand and trade name, and the right column holds the first registration date
 * and VIN; onClick is passed to DigitalCard.Default unchanged, null included.
 */
@Composable
fun DrivingRegistrationWalletCard(
    registrationInformation: RegistrationInformation,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // The plate number serves twice: as the card's cardDescription here and as the plate drawn
    // below.
    DigitalCard.Default(modifier = modifier, background = painterResource(R.drawable.background_gyro_title), cardDescription = registrationInformation.licensePlate.number, onClick = onClick) {
        Space(Sizes.XXS)
        Row(modifier = Modifier.fillMaxSize()) {
            // Both columns use weight(1f), so they share the row's width left after the spacer in
            // equal halves.
            Column(modifier = Modifier.fillMaxHeight().weight(1f)) {
                RegistrationPlate(
                    modifier = Modifier.fillMaxWidth(),
                    plateNumber = registrationInformation.licensePlate.number,
                )
                Space(Sizes.XL)
                // The left-column attributes get a start padding of XS, which the right-column
                // attributes do not.
                DigitalCard.Attribute(
                    title = Labels.VehicleRegistrationCertificateCardVehicleBrand,
                    value = registrationInformation.vehicle.technicalCharacteristics.brand,
                    contentPadding = PaddingValues(start = Sizes.XS),
                )
                Space(Sizes.XL)
                DigitalCard.Attribute(
                    title = Labels.VehicleRegistrationCertificateCardVehicleTradeName,
                    value = registrationInformation.vehicle.technicalCharacteristics.denomination,
                    contentPadding = PaddingValues(start = Sizes.XS),
                )
            }
            Space(Sizes.Gigantic)
            // The extra top padding of XXS puts the right column that much lower than the left
            // one, on top of the XXS space above the row.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .padding(top = Sizes.XXS),
            ) {
                DigitalCard.Attribute(
                    title = Labels.VehicleRegistrationCertificateCardFirstRegistrationDate,
                    value = registrationInformation.licensePlate.date.asDate?.toDay(),
                )
                Space(Sizes.XL)
                DigitalCard.Attribute(
                    title = Labels.VehicleRegistrationCertificateCardVehicleIdentificationNumber,
                    value = registrationInformation.vehicle.technicalCharacteristics.vin,
                )
            }
        }
    }
}

/**
 * Must be called in a ColumnScope because weight(1f) lets the card front take the column's free
 * height; no bitmap is given to the front.
 */
@Composable
fun ColumnScope.DrivingRegistrationWalletCardContent(
    information: RegistrationInformation?,
) {
    DigitalCard.Front(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        background = painterResource(R.drawable.background_gyro_title),
        logo = painterResource(R.drawable.logo_driving_registration),
        bitmap = null,
    ) {
        // The Box fills the card body below an S top padding and centres the plate in it.
        Box(
            modifier = Modifier
                .padding(top = Sizes.S)
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // With no information or no plate, orEmpty() passes an empty string, so the plate is
            // still drawn; it spans 73% of the box's width.
            RegistrationPlate(
                plateNumber = information?.licensePlate?.number.orEmpty(),
                modifier = Modifier.fillMaxWidth(0.73f),
            )
        }
        // The footer: the registration's first date, its make, its model and its number.
        Link.Information {
            // Each with call adds one key/value row, and any null link in the safe-call chain
            // makes its value null.
            with(
                key = Labels.VehicleRegistrationCertificateCardFirstRegistrationDate,
                value = information?.licensePlate?.date?.asDate?.toDay(),
            )
            with(
                key = Labels.VehicleRegistrationCertificateCardVehicleBrand,
                value = information?.vehicle?.technicalCharacteristics?.brand,
            )
            with(
                key = Labels.VehicleRegistrationCertificateCardVehicleTradeName,
                value = information?.vehicle?.technicalCharacteristics?.denomination,
            )
            with(
                key = Labels.VehicleRegistrationCertificateCardVehicleIdentificationNumber,
                value = information?.vehicle?.technicalCharacteristics?.vin,
            )
        }
    }
}

@Composable
fun ColumnScope.DrivingRegistrationInformationContent(
    information: RegistrationInformation?,
) {
    // Without information, neither the wallet card nor its trailing Gigantic space is drawn.
    if (information != null) {
        DrivingRegistrationWalletCard(registrationInformation = information)
        Space(Sizes.Gigantic)
    }
    // When present, the number is drawn again as a standalone plate under the card, inset by XXXL
    // on both sides.
    val number = information?.licensePlate?.number
    if (number != null) {
        RegistrationPlate(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Sizes.XXXL),
            plateNumber = number,
        )
        Space(Sizes.XXL)
    }
    // Uses the Details labels rather than the Card labels used above, and adds colour and country.
    Link.Information {
        with(
            key = Labels.VehicleRegistrationCertificateDetailsVehicleBrand,
            value = information?.vehicle?.technicalCharacteristics?.brand,
        )
        with(
            key = Labels.VehicleRegistrationCertificateDetailsVehicleTradeName,
            value = information?.vehicle?.technicalCharacteristics?.denomination,
        )
        with(
            key = Labels.VehicleRegistrationCertificateDetailsVehicleColor,
            value = information?.vehicle?.technicalCharacteristics?.color,
        )
        // The country row is always given a null value.
        with(
            key = Labels.VehicleRegistrationCertificateDetailsVehicleCountry,
            value = null,
        )
    }
    // Only persons with at least one filled-in field are displayed
    val persons = information?.beneficiary?.persons
        ?.filter { person ->
            listOf(
                person.identity.lastname,
                person.identity.firstnames,
                person.identity.birthdate?.asDate?.toDay(),
                person.identity.usageName,
                person.identity.status,
                person.identity.siren,
                person.identity.siret,
                person.address?.convert(),
            ).any { !it.isNullOrBlank() }
        }
        ?.sortedBy { it.type }
    // A person is kept if any field is non-blank. For example, a person whose lastname is "  " and
    // whose other fields are null has every entry blank or null, so they are dropped. Those kept
    // are ordered by the natural order of their type. A null persons list draws no sections.
    persons?.forEach { person ->
        Space(Sizes.M)
        LabelText(
            label = when (person.type) {
                RegistrationInformation.Beneficiary.Person.Type.OWNER ->
                    Labels.VehicleRegistrationCertificateDetailsOwnerSectionTitle
                RegistrationInformation.Beneficiary.Person.Type.COOWNER ->
                    Labels.VehicleRegistrationCertificateDetailsCoownerSectionTitle
                RegistrationInformation.Beneficiary.Person.Type.TENANT ->
                    Labels.VehicleRegistrationCertificateDetailsTenantSectionTitle
            },
            style = DesignSystem.typography.title.small,
        )
        Space(Sizes.XS)
        // Each kept person's fields are drawn by VehicleOwnerPersonContent inside their own
        // information block.
        Link.Information {
            VehicleOwnerPersonContent(person)
        }
    }
    // The incorrect-data section closes the screen even when information is null.
    Space(Sizes.XL)
    VehicleIncorrectData(null)
}

@Composable
fun ColumnScope.DrivingRegistrationDetailContent(
    information: RegistrationInformation?,
) {
    // Unlike the information screen, null information draws nothing, not even the incorrect-data
    // section.
    if (information != null) {
        Space(Sizes.XL)
        // The sections are drawn in this fixed order, each reading the same information object.
        Vehicle(information)
        VehicleOwner(information)
        VehicleSituation(information)
        VehicleTechnicalData(information)
        VehicleTechnicalControl(information)
        Space(Sizes.XL)
        VehicleIncorrectData(null)
    }
}
