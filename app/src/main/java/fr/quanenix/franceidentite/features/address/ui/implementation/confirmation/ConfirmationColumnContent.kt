/*
 * Draws the body of the address confirmation column from values fixed at construction. It shows a
 * divider and the formatted address, then either a button that opens additional-info editing or an
 * error notice when the address is invalid. A divided lower section follows, ending with a notice
 * for manually entered locations. The caller invokes an instance inside a column, passing that
 * column's ColumnScope.
 */
package fr.quanenix.franceidentite.features.address.ui.implementation.confirmation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Fill
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.address.core.Address
import fr.quanenix.franceidentite.features.address.ui.implementation.component.AddressComponent

internal class ConfirmationColumnContent(
  private val identity: Address.Identity,
  private val gender: String,
  private val street: String,
  private val zipCode: String,
  private val city: String,
  private val additionalInfo: String?,
  private val isAddressValid: Boolean,
  private val onAdditionalInfo: () -> Unit,
  private val location: Address.Location,
) {

    /**
     * As an operator, the instance is called like a function, for example content(this) from
     * inside a column's content block.
     */
    @Composable
    operator fun invoke(data: ColumnScope) {
        // run makes the passed ColumnScope the receiver, so every call below is made in that
        // column's scope.
        data.run {
            Divider()
            Space(size = Sizes.XS)
            AddressComponent(
                firstName = identity.firstName,
                // The usage name replaces the last name only when it exists and was chosen
                lastName = identity.usageName?.takeIf { identity.useUsageName } ?: identity.lastName,
                gender = gender,
                streetNumber = street,
                zipCode = zipCode,
                city = city,
                additionalInformation = additionalInfo,
                paddings = PaddingValues(start = Sizes.S, top = Sizes.XS, bottom = Sizes.XS),
            )
            if (isAddressValid) {
                // The label offers adding when additional info is null or blank and modifying
                // otherwise; for example null or "  " gives the add label, while "Apt 4" gives the
                // modify label. Both labels call onAdditionalInfo with the same edit icon.
                Button(
                    label = Labels.ResetPinMailConfirmationAddressAddInfo
                        .takeIf { additionalInfo.isNullOrBlank() != false }
                        ?: Labels.ResetPinMailConfirmationAddressModifyInfo,
                    modifier = Modifier.padding(start = Sizes.Gigantic, end = Sizes.L),
                    textStyle = DesignSystem.typography.body.medium,
                    enabled = true,
                    contentPadding = PaddingValues(Sizes.XS),
                    icon = ComposableSingletons.lambda_1,
                    onClick = onAdditionalInfo,
                )
            } else {
                // With an invalid address no edit button is offered; an error-coloured insert with
                // the alert pictogram takes its place.
                Insert(
                    title = Labels.ResetPinAddressUnknownTitle,
                    text = Labels.ResetPinAddressUnknownSubtitle,
                    backgroundColor = DesignSystem.colors.error.lighter,
                    pictogram = Pictogram.AlertError
                )
            }
            Space(size = Sizes.L)
            Divider()
            Space(size = Sizes.L)
            Fill()
            // The information notice appears only for a manually entered location, below the lower
            // divider and spacing.
            if (location.isManually) {
                Insert(
                    text = Labels.ResetPinMailConfirmationAddressInfoManual,
                    backgroundColor = DesignSystem.colors.info.lighter,
                    pictogram = Pictogram.Information
                )
            }
        }
    }
}
