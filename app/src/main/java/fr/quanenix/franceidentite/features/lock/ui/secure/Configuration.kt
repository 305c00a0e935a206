/*
 * Shows the lock configuration screen, leaving its view model to Koin.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure

import androidx.compose.runtime.Composable

@Composable
internal fun Configuration(): Unit {
    LockConfigurationScreen(null)
}
