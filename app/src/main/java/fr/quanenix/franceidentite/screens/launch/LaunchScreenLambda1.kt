/*
 * Shows the splash screen from Link, and needs callers to supply an animated visibility scope.
 */
package fr.quanenix.franceidentite.screens.launch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.components.Link

@Composable
internal fun AnimatedVisibilityScope.LaunchSplash() {
    Link.SplashScreen()
}
