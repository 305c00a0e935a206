/*
 * Draws the filled warning icon in the strong error color of the design system.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.warning.diagnostic

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.theme.DesignSystem

@Composable
fun DiagnosticWarningIcon() {
    // A null contentDescription leaves the icon without any text for accessibility services.
    Icon(
        imageVector = Icons.Filled.Warning,
        tint = DesignSystem.colors.error.strong,
        contentDescription = null
    )
}
