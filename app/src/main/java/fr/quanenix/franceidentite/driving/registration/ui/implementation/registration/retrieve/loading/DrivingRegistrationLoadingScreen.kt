package fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.retrieve.loading

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.effects.CollectEffect
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import org.koin.androidx.compose.koinViewModel

/**
 * The loading of a registration (written from its compiled form, Logger's
 * DrivingRegistrationLoadingScreen): [registration] runs once as the screen shows, its
 * registration failures go to [onError]; back cancels.
 */
@Composable
internal fun DrivingRegistrationLoadingScreen(
    registration: suspend () -> Unit,
    onCancel: () -> Unit,
    onError: (DrivingRegistration.Exception) -> Unit,
    model: DrivingRegistrationLoadingViewModel = koinViewModel(),
) {
    CollectEffect(model.onError) { onError(it) }
    LaunchedEffect(Unit) { model.loadLaunchSafe(registration) }
    BackHandler(onBack = onCancel)
    Screen(title = null as String?, topBar = null) { ComposableSingletons.lambda_1(this) }
}
