package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.home

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.ui.components.Screen

/**
 * The enrollment's home, the first screen of a new install: the design system's screen, with no
 * back bar, around the home's content (the logo, the presentation title and the welcome link).
 */
@Composable
fun HomeScreen() {
    Screen(title = null as Label?, topBar = null, content = HomeScreenContent)
}
