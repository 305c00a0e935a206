/*
 * Renders the diagnostic warning screen, and can be called only with an AnimatedVisibilityScope
 * receiver, such as inside AnimatedVisibility content.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.certification.ui.implementation.warning.diagnostic.DiagnosticWarningScreen

@Composable
fun AnimatedVisibilityScope.NotificationWarning() {
    DiagnosticWarningScreen()
}
