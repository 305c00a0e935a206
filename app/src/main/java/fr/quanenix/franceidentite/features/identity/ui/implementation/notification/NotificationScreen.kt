package fr.quanenix.franceidentite.features.identity.ui.implementation.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import org.koin.androidx.compose.koinViewModel

/**
 * The notice of the identity's evolution (the main route IdentityNotification): its text and the
 * welcome animation, "start" that goes on to the main screen and "not now" that goes back; either
 * marks the notice as seen first.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NotificationScreen(navigateToMain: () -> Unit, navigateBack: () -> Unit) {
    val viewModel = koinViewModel<NotificationViewModel>()
    val onStart = remember(viewModel, navigateToMain) {
        `NotificationScreenKt$NotificationScreen$2$$ExternalSyntheticLambda0`(viewModel, navigateToMain, 0) as () -> Unit
    }
    val onLater = remember(viewModel, navigateBack) {
        `NotificationScreenKt$NotificationScreen$2$$ExternalSyntheticLambda0`(viewModel, navigateBack, 1) as () -> Unit
    }
    Screen(
        subtitleBuilder = lambda_1,
        topBar = null,
        bottomBar = {
            Button(Labels.IddApplicationEvolutionNotificationPositiveButton, expanded = true, onClick = onStart)
            Space(Sizes.S)
            Button(Labels.IddApplicationEvolutionNotificationNegativeButton, secondary = true, expanded = true, onClick = onLater)
        },
        content = lambda_2,
    )
}
