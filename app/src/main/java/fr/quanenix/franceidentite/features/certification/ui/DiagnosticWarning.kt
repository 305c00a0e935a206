package fr.quanenix.franceidentite.features.certification.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.certification.ui.implementation.warning.diagnostic.DiagnosticWarningScreen

/** The device's warning, for the screens of other features (the enrollment's welcome): `Certification.DiagnosticWarning`. */
@Composable
fun DiagnosticWarning() = DiagnosticWarningScreen()
