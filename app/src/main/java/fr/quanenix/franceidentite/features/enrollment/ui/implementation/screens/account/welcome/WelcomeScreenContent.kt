/*
 * Places the Fill component above the diagnostic warning inside the welcome screen's column, since
 * call order sets their vertical order.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.welcome

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.core.ui.components.Fill
import fr.quanenix.franceidentite.features.certification.ui.DiagnosticWarning

@Composable
internal fun ColumnScope.WelcomeScreenContent() {
    Fill()
    DiagnosticWarning()
}
