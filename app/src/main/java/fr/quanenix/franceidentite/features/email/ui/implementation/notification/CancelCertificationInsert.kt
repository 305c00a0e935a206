/*
 * Draws one insert on the error-tinted background, with the cancel title and subtitle from labels,
 * and an action area that stacks the icon, a small space and a secondary button. The button only
 * forwards the tap to onCancel, so any confirmation or state change is up to the caller.
 */
package fr.quanenix.franceidentite.features.email.ui.implementation.notification

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

/**
 * The town hall certification under way, which keeps the email from changing: its cancel, which
 * [onCancel] asks to confirm.
 */
@Composable
fun CancelCertificationInsert(onCancel: () -> Unit) {
    // Nothing here disables the button, so each tap calls onCancel again, whatever its state.
    Insert(
        title = Labels.EditEmailCancelMieTitle,
        body = Labels.EditEmailCancelMieSubtitle,
        backgroundColor = DesignSystem.colors.error.lighter,
        action = {
            CancelCertificationInsertIcon()
            Space(height = Sizes.S)
            Button(Labels.EditEmailCancelMieButtonCancel, secondary = true, onClick = onCancel)
        },
    )
}
