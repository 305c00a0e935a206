/*
 * Shows the personal code settings as two AccountSettingsItem rows, each followed by a divider.
 * Each row hands its click to a callback given by the caller and does no navigation itself.
 */
package fr.quanenix.franceidentite.features.account.ui.implementation.settings.pin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.account.ui.implementation.settings.home.AccountSettingsItem

/** The personal code's settings: modify it, or unlock it (written from its compiled form's block). */
@Composable
fun PinScreenContent(onModifyPin: () -> Unit, onUnlockPin: () -> Unit) {
    // A content padding of 0 dp lets the rows and dividers span the full width of the screen.
    Screen(title = Labels.ParametersPinTitle, contentPadding = PaddingValues(0.dp)) {
        AccountSettingsItem(painterResource(R.drawable.ic_settings_pin), Labels.AccountActionsUpdatePinTitle, Labels.AccountActionsUpdatePinSubtitle, onModifyPin)
        Divider()
        // This row uses the same pin drawable as the row above. Only the labels and the callback
        // differ.
        AccountSettingsItem(painterResource(R.drawable.ic_settings_pin), Labels.AccountActionsResetPinTitle, Labels.AccountActionsResetPinSubtitle, onUnlockPin)
        Divider()
    }
}
