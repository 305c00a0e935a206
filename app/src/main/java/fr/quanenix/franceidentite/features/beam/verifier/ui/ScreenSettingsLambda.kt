/*
 * Exposes composable lambdas, with the Verifier companion as receiver, that render Settings and
 * AuthenticityDialog.
 */
package fr.quanenix.franceidentite.features.beam.verifier.ui

import androidx.compose.runtime.Composable

import fr.quanenix.franceidentite.features.beam.verifier.core.Verifier

val SettingsLambda: @Composable Verifier.Companion.() -> Unit = {
    Settings()
}

val AuthenticityDialogLambda: @Composable Verifier.Companion.() -> Unit = {
    AuthenticityDialog()
}
