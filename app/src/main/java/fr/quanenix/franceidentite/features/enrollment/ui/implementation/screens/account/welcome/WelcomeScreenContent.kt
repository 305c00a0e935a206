package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.welcome

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.features.certification.core.Certification

import okio.DiagnosticWarning
import okio.Fill

@Composable
internal fun ColumnScope.WelcomeScreenContent() {
    // Fill comes before the warning, so in the column the warning sits after it.
    Fill()
    DiagnosticWarning(Certification)
}
