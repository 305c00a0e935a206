/*
 * Shows the main screen with a null first argument and the logout callback.
 */
package fr.quanenix.franceidentite.features.main.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.features.main.ui.implementation.MainScreen

@Composable
fun Screen(onLogout: () -> Unit) {
    MainScreen(null, onLogout)
}
