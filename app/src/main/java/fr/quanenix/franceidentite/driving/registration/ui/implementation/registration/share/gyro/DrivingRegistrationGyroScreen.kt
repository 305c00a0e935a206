/*
 * Shows a registration's card front above a bottom bar with two modes, switched by a remembered
 * flag. The menu mode calls the control, detail and update callbacks, or enters the confirm mode.
 * The confirm mode deletes through the view model's drivingRegistration and then finishes, or
 * cancels back to the menu.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.share.gyro

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.notification.deleteNotificationBody
import fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet.card.DrivingRegistrationWalletCardContent
import org.koin.androidx.compose.koinViewModel

/**
 * A registration's card (MathUtils.DrivingRegistrationGyroScreen): its front with its plate and vehicle, its
 * menu sharing it in a roadside control, opening its data or its update, or deleting it once
 * confirmed, which finishes.
 */
@Composable
internal fun DrivingRegistrationGyroScreen(
    registration: DrivingRegistration.Registration,
    onControl: () -> Unit,
    onDetail: () -> Unit,
    onUpdate: () -> Unit,
    onFinish: () -> Unit,
    model: DrivingRegistrationGyroViewModel = koinViewModel(),
) {
    // Only the first information entry is drawn. It is null when the list is empty and is passed
    // to the card content as it is.
    val information = registration.information.registrationInformation.firstOrNull()
    // remember keeps the flag across recompositions but not after the screen leaves composition,
    // so coming back shows the menu again.
    val confirm = remember { mutableStateOf(false) }
    Screen(
        title = Labels.VehicleRegistrationCertificateCardTitle,
        bottomBar = {
            if (confirm.value) {
                deleteNotificationBody()
                Button(Labels.VehicleRegistrationCertificateCardConfirmDeleteValidButton) {
                    // The delete call comes before onFinish, inside the same click handler.
                    model.drivingRegistration.delete(registration, false)
                    onFinish()
                }
                // Cancelling only clears the flag; nothing is deleted.
                Button(Labels.VehicleRegistrationCertificateCardConfirmDeleteCancelButton, secondary = true) { confirm.value = false }
            } else {
                Button(Labels.ShareDrivingRegistrationAttributesMenuDocumentTitle, onClick = onControl)
                Button(Labels.GenericCardTopMenuDataTitle, onClick = onDetail)
                Button(Labels.GenericCardTopMenuUpdateTitle, secondary = true, onClick = onUpdate)
                // Delete does not act at once; it only switches the bar to the confirmation.
                Button(Labels.GenericCardTopMenuDeleteTitle, secondary = true) { confirm.value = true }
            }
        },
    ) {
        // The card's tilting front, its height the card's own.
        Column(Modifier.fillMaxWidth().aspectRatio(1.5833334f)) { DrivingRegistrationWalletCardContent(information) }
    }
}
