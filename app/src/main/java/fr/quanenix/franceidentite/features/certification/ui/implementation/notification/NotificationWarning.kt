package fr.quanenix.franceidentite.features.certification.ui.implementation.notification

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Receiver scope lets callers place this inside AnimatedVisibility content.
 */
@Composable
fun AnimatedVisibilityScope.NotificationWarning() {
    DiagnosticWarningScreen()
}
