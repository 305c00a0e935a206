package fr.quanenix.franceidentite.features.terms.ui.implementation

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.requirements.RequirementsScreenContent

/** What the service asks of the holder (a new ID card, being of age); its continue runs [onContinue]. */
@Composable
fun TermsRequirementsScreen(onContinue: () -> Unit) {
    Screen(
        title = Labels.EnrollmentRequirementsTitle,
        subtitle = Labels.EnrollmentRequirementsSubtitle,
        bottomBar = { Button(Labels.EnrollmentRequirementsContinue, expanded = true, onClick = onContinue) },
        content = RequirementsScreenContent,
    )
}
