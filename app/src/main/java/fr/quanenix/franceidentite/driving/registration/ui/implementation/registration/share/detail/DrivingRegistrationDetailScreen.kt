/*
 * Renders the detail of a vehicle registration. The screen draws one
 * DrivingRegistrationDetailContent for each entry in the registration's information. The section
 * composables here each wrap one part of a RegistrationInformation in a Section (spacing, a small
 * title, a column). Most rows come from builders such as VehicleSection, OwnerDetailContent,
 * VehicleSituationSection and VehicleTechnicalDataSection, which are invoked on the current scope.
 * The technical control builds its own rows inside Link.Detail, showing dates as days when they
 * parse and as raw text otherwise. No state is kept: everything is read again from the given
 * information on each composition.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.detail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import com.mivero.idsec.asDate
import com.mivero.idsec.toDay
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.ContentValuesScope
import fr.quanenix.franceidentite.core.ui.components.LabelText
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Separator
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.StringContentValuesScope
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration.Information.RegistrationInformation.Beneficiary.Person
import fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet.card.DrivingRegistrationDetailContent

/**
 * A registration's data (Hex.DrivingRegistrationDetailScreen), section by section: its vehicle, its
 * holders, its administrative situation, its technical data and its technical control, then where
 * to report them as wrong (DrivingRegistrationDetailContent).
 */
@Composable
internal fun DrivingRegistrationDetailScreen(registration: DrivingRegistration.Registration) {
    Screen(title = Labels.VehicleRegistrationCertificateDetailTitle, subtitle = Labels.VehicleRegistrationCertificateDetailSubtitle) {
        // Entries are drawn in list order; an empty list leaves only the screen's title and
        // subtitle.
        registration.information.registrationInformation.forEach { DrivingRegistrationDetailContent(it) }
    }
}

/** A section of the registration's data: its [title] above its [content]. */
@Composable
private fun Section(title: Label, content: @Composable ColumnScope.() -> Unit) {
    // The large space separates this section from the one above it, and the extra-small one keeps
    // the title close to its content.
    Space(Sizes.L)
    LabelText(title, style = DesignSystem.typography.title.small)
    Space(Sizes.XS)
    Column(content = content)
}

@Composable
internal fun Vehicle(information: RegistrationInformation) = Section(Labels.VehicleRegistrationCertificateDetailsVehicleSection) {
    // VehicleSection returns a block that takes the column scope as receiver; invoke(this) runs it
    // here so its rows fall inside this section's column.
    VehicleSection(information.licensePlate, information.vehicle.technicalCharacteristics).invoke(this)
}

/** The holders, the holder first, then the co-holders and the tenants, each under its role. */
@Composable
internal fun VehicleOwner(information: RegistrationInformation) = Section(Labels.VehicleRegistrationCertificateDetailsOwnersSection) {
    // sortedWith returns a new list and is stable, so persons the comparator ranks equal keep
    // their original order; with no persons only the section title shows.
    information.beneficiary.persons.sortedWith(BeneficiaryPriorityComparator()).forEach { person ->
        LabelText(
            when (person.type) {
                // The when has no else branch, so it compiles only while these three cases cover
                // every Person.Type; a new type needs a label here.
                Person.Type.OWNER -> Labels.VehicleRegistrationCertificateDetailsOwnersOwner
                Person.Type.COOWNER -> Labels.VehicleRegistrationCertificateDetailsOwnersCoowner
                Person.Type.TENANT -> Labels.VehicleRegistrationCertificateDetailsOwnersTenant
            },
            style = DesignSystem.typography.body.medium,
        )
        // Each person gets its own detail block, drawn just below its role label.
        Link.Detail { VehicleOwnerPersonContent(person) }
    }
}

/**
 * The block from OwnerDetailContent runs on the caller's ContentValuesScope, so its rows join the
 * enclosing Link.Detail.
 */
@Composable
internal fun ContentValuesScope.VehicleOwnerPersonContent(person: Person) = OwnerDetailContent(person).invoke(this)

/** The administrative situation, from the date of the registration's certificate. */
@Composable
internal fun VehicleSituation(information: RegistrationInformation) = Section(Labels.VehicleRegistrationCertificateDetailsAdministrativeSection) {
    // Only the first document's date is used; an empty document list or a null date gives an empty
    // string rather than failing.
    VehicleSituationSection(information.document.firstOrNull()?.date.orEmpty(), information.vehicle.technicalCharacteristics).invoke(this)
}

/** The technical data: the weights, then the environment. */
@Composable
internal fun VehicleTechnicalData(information: RegistrationInformation) = Section(Labels.VehicleRegistrationCertificateDetailsTechnicalDataSection) {
    // Two fixed passes over the same characteristics: false draws the weight subsection first,
    // then true draws the environment subsection, each filtered by that flag.
    listOf(false, true).forEach { environment ->
        LabelText(
            if (environment) Labels.VehicleRegistrationCertificateDetailsEnvironmentSubsection else Labels.VehicleRegistrationCertificateDetailsWeightSubsection,
            style = DesignSystem.typography.body.medium,
        )
        // Rows are collected into a StringContentValuesScope outside Link.Detail, then replayed
        // into its scope as title and value pairs.
        val rows = StringContentValuesScope().also { VehicleTechnicalDataSection(information.vehicle.technicalCharacteristics, environment).invoke(it) }
        Link.Detail { rows.values.forEach { with(it.title, it.value) } }
    }
}

@Composable
internal fun VehicleTechnicalControl(information: RegistrationInformation) = Section(Labels.VehicleRegistrationCertificateDetailsCtSection) {
    VehicleTechnicalControlContent(information)
}

/** The text of [label], as the detail rows take their titles. */
@Composable
internal fun convert(label: Label): AnnotatedString = AnnotatedString(label.value)

/**
 * A result: its [icon] beside its [label], both in [color] (the app's labels hold no text for what
 * each result means).
 */
@Composable
internal fun Text(label: Label, @DrawableRes icon: Int, color: Color = Color.Unspecified) {
    Row {
        // The icon has no content description because the label beside it carries the result's
        // meaning.
        Icon(painterResource(icon), contentDescription = null, tint = color)
        Space(Sizes.XXS)
        Text(label, color = color, style = DesignSystem.typography.body.small)
    }
}

@Composable
fun ColumnScope.VehicleTechnicalControlContent(
    information: RegistrationInformation,
) {
    Space(Sizes.S)
    Link.Detail {
        // Each date is shown as a day when asDate parses it; when asDate returns null, the stored
        // string is shown unchanged.
        val registrationDate = information.licensePlate.date
        with(
            key = Labels.VehicleRegistrationCertificateDetailsCtRegistrationDate,
            value = registrationDate.asDate?.toDay() ?: registrationDate,
        )
        val endDate = information.vehicle.technicalControl.endDate
        with(
            key = Labels.VehicleRegistrationCertificateDetailsCtEndDate,
            value = endDate.asDate?.toDay() ?: endDate,
        )
        // The exempt flag is shown as the text of the yes or no label, not as a boolean.
        val technicalControl = information.vehicle.technicalControl
        with(
            key = Labels.VehicleRegistrationCertificateDetailsCtExempted,
            value = (
                if (technicalControl.exempt) {
                    Labels.VehicleRegistrationCertificateDetailsCtYes
                } else {
                    Labels.VehicleRegistrationCertificateDetailsCtNo
                }
                ).value,
        )
        val controlDate = technicalControl.date
        with(
            key = Labels.VehicleRegistrationCertificateDetailsCtDate,
            value = controlDate.asDate?.toDay() ?: controlDate,
        )
    }
    // A blank code becomes null, which hides the separator, the result title and the result row
    // all together.
    val code = information.vehicle.technicalControl.code.takeUnless { it.isBlank() }
    if (code != null) {
        Separator()
        LabelText(
            label = Labels.VehicleRegistrationCertificateDetailsCtResult,
            style = DesignSystem.typography.body.small,
            color = DesignSystem.colors.grey.soft,
        )
        Space(Sizes.XXS)
        // Codes are matched exactly and case-sensitively: "S" and "S (contre-visite)" both show
        // the refused-major row. Any other value, such as "X", shows the raw code through
        // Label.Value, with the info icon in grey.
        when (code) {
            "A" -> Text(
                label = Labels.VehicleRegistrationCertificateDetailsCtResultApproved,
                icon = R.drawable.ic_check_line,
                color = DesignSystem.colors.success.strong,
            )
            "R" -> Text(
                label = Labels.VehicleRegistrationCertificateDetailsCtResultRefusedCritical,
                icon = R.drawable.ic_cross_line,
                color = DesignSystem.colors.error.strong,
            )
            // A counter-visit is required in both cases
            "S", "S (contre-visite)" -> Text(
                label = Labels.VehicleRegistrationCertificateDetailsCtResultRefusedMajor,
                icon = R.drawable.ic_cross_line,
                color = DesignSystem.colors.error.strong,
            )
            // Unknown result codes are displayed as they are
            else -> Text(
                label = Label.Value("vehicle.registration.certificate.details.ct.result", code),
                icon = R.drawable.ic_info,
                color = DesignSystem.colors.text.defaultGrey,
            )
        }
    }
}
