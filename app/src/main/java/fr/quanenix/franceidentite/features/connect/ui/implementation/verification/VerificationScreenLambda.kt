/*
 * Shows a screen whose close button closes the current screen through the given router screen
 * builder.
 */
package fr.quanenix.franceidentite.features.connect.ui.implementation.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import fr.quanenix.franceidentite.core.ui.router.Router

@Composable
fun VerificationScreenLambda(screenBuilder: Router.ScreenBuilder) {
    // Keyed on screenBuilder, so recomposition keeps one lambda and a new builder never gets a
    // stale one.
    val onCloseButtonClicked = remember(screenBuilder) {
        { screenBuilder.closeScreen() }
    }
    Screen(onCloseButtonClicked = onCloseButtonClicked)
}
