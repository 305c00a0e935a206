package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import org.koin.androidx.compose.koinViewModel

/**
 * The welcome of a holder already enrolled (the account step's first screen, declared nowhere):
 * greeted by the first name that the card's reading kept, told that the PIN is asked for next; its
 * continue runs [onContinue], its forgotten code [onForgotten]. Below, the device's warning, if any.
 */
@Composable
internal fun WelcomeScreen(onForgotten: () -> Unit, onContinue: () -> Unit, model: WelcomeViewModel = koinViewModel()) {
    val firstName by model.firstName.observe()
    Screen(
        title = if (firstName.isEmpty()) Labels.EnrollmentWelcomeTitleNoName else Labels.EnrollmentWelcomeTitle.with(firstName),
        bottomBar = {
            Button(Labels.EnrollmentWelcomeContinue, expanded = true, onClick = onContinue)
            Button(Labels.EnrollmentWelcomeForgottencode, secondary = true, expanded = true, onClick = onForgotten)
        },
    ) {
        Text(Labels.EnrollmentWelcomeContent)
        WelcomeScreenContent()
    }
}
