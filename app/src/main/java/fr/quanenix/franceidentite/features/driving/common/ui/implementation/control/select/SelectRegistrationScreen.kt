/*
 * Lists the holder's registrations for the control and reports the choice through onContinue. A
 * chosen row gives its registration, and the final row gives null. The registrations come from the
 * view model's Live and are observed, so the list follows its changes. Each row is drawn by
 * SelectRegistrationItemContent, which gets the whole list and the row's index. RegistrationItem
 * draws the plates and vehicle text of one registration.
 */
package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.select

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration.Registration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.components.RegistrationPlate

/**
 * The choice of the registration to present to the controller (Preconditions.SelectRegistrationScreen):
 * the holder's registrations, each going on with it, then going on without one (null), whose paper
 * certificate is then shown.
 */
@Composable
fun SelectRegistrationScreen(viewModel: SelectRegistrationViewModel, onContinue: (Registration?) -> Unit) {
    // The view model's registrations are cast unchecked to Live<List<Registration>>. With an empty
    // list, only the subtitle and the none row are shown.
    @Suppress("UNCHECKED_CAST")
    val registrations by (viewModel.registrations as Live<List<Registration>>).observe()
    // Zero content padding lets the row backgrounds reach the edges, so padding is set on each
    // item instead.
    Link.LazyColumn(title = Labels.ShareDrivingRegistrationSelectionTitle, contentPadding = PaddingValues(0.dp)) {
        item { Text(Labels.ShareDrivingRegistrationSelectionSubtitle, Modifier.padding(Sizes.M)) }
        // One lazy item per index; the count follows the observed list's size.
        items(registrations.size) { index -> SelectRegistrationItemContent(registrations, index, onContinue) }
        // The last row, below the registrations' band: none of them.
        item {
            // Only the bottom corners are rounded.
            val shape = RoundedCornerShape(bottomStart = Sizes.XS, bottomEnd = Sizes.XS)
            // The order of modifiers matters. The light blue fill spans the full width, including
            // the outer padding. The default background with the shape sits inside that padding.
            // Clipping before clickable keeps the touch feedback inside the rounded shape. The
            // last padding spaces the content.
            Row(
                Modifier.fillMaxWidth().background(DesignSystem.colors.blueFrance.lightest).padding(start = Sizes.M, end = Sizes.M, bottom = Sizes.M)
                    .background(DesignSystem.colors.background.default, shape).clip(shape)
                    .clickable { onContinue(null) }.padding(Sizes.M),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the label take all the width the spacer and icon leave.
                Text(Labels.ShareDrivingRegistrationSelectionNone, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                Space(Sizes.M)
                // A null content description leaves the icon out of accessibility services, so the
                // label alone describes the row.
                Icon(painterResource(R.drawable.ic_notification_action), null, tint = DesignSystem.colors.blueFrance.strong)
            }
        }
    }
}

/** A registration in the list: its plate, then its vehicle's make and name. */
@Composable
internal fun RegistrationItem(registration: Registration, modifier: Modifier = Modifier) {
    Column(modifier) {
        // Draws one plate and one vehicle line for each entry of registrationInformation; an empty
        // list gives an empty column.
        registration.information.registrationInformation.forEach { information ->
            RegistrationPlate(Modifier.fillMaxWidth(), information.licensePlate.number)
            Space(Sizes.XS)
            val vehicle = information.vehicle.technicalCharacteristics
            // A null brand or denomination is dropped before joining, so a missing one leaves no
            // stray space. If both are missing, the text is empty.
            Text(listOfNotNull(vehicle.brand, vehicle.denomination).joinToString(" "), style = DesignSystem.typography.body.small)
        }
    }
}
