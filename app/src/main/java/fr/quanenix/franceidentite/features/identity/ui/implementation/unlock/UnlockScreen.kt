package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import kotlinx.coroutines.launch

/**
 * The mobile identity's creation: the unlock illustration and its button, which creates the
 * identity with the session that [sessionId] gives (the phone's unlock signs it). A refused unlock
 * or a back press (while nothing loads) asks whether to give up: yes runs [onCancel]. [onFinish]
 * runs once the identity is created.
 */
@Composable
internal fun UnlockScreen(
    viewModel: UnlockViewModel,
    history: Boolean,
    consent: Boolean,
    enabled: Boolean,
    sessionId: suspend () -> String,
    onCancel: () -> Unit,
    onFinish: () -> Unit,
) {
    val cancelController = rememberBottomNotificationController()
    val isLoading = viewModel.isLoading.observe()
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) { viewModel.onFinish.collect { invokeOnFinish(onFinish) } }
    LaunchedEffect(viewModel) { viewModel.onCancelBiometric.collect { showCancelNotification(cancelController) } }
    BackHandler { if (!viewModel.isLoading.value) scope.launch { viewModel.onCancelBiometric.emit(Unit) } }
    Screen(
        title = Labels.IddDeviceUnlockTitle,
        subtitle = Labels.IddDeviceUnlockDescription,
        topBar = { UnlockScreenLambda1() },
        bottomBar = { UnlockScreenButton(viewModel, history, consent, sessionId, isLoading) },
        content = { UnlockScreenLambda2() },
    )
    BottomNotification(
        cancelController,
        header = Labels.IddDeviceUnlockCancelPopupTitle,
        subtitle = Labels.IddDeviceUnlockCancelPopupUnenrolledDescription,
        actions = {
            Button(Labels.IddDeviceUnlockCancelPopupPositiveButton, expanded = true) { cancelController.dismiss(onCancel) }
            Button(Labels.IddDeviceUnlockCancelPopupNegativeButton, secondary = true, expanded = true) { cancelController.dismiss() }
        },
    )
}
