package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.home

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen

/**
 * The enrollment's home, the first screen of a new install: the design system's screen, with no
 * back bar, around the home's content (the logo, the presentation title and the welcome link), and
 * the start button, which [onStart] follows.
 */
@Composable
fun HomeScreen(onStart: () -> Unit) {
    Screen(
        title = null as Label?,
        topBar = null,
        bottomBar = { Button(Labels.EnrollmentHomeStart, expanded = true, onClick = onStart) },
        content = HomeScreenContent,
    )
}
