package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import kotlinx.coroutines.launch

/**
 * The mobile identity's creation: the unlock illustration and its button, which creates the
 * identity with the session that [sessionId] gives (the phone's unlock signs it). A refused unlock
 * or a back press (while nothing loads) asks whether to give up: yes runs [onCancel]. [onFinish]
 * runs once the identity is created. Its description ends in bold; [enrolled] (the holder enrolled by
 * the pre-activation's request) gives the pre-activation's title and description.
 */
@Composable
internal fun UnlockScreen(
    viewModel: UnlockViewModel,
    enrolled: Boolean = false,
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
        title = if (enrolled) Labels.IddDeviceUnlockPreActivationTitle else Labels.IddDeviceUnlockTitle,
        subtitleBuilder = {
            Text(buildAnnotatedString {
                append((if (enrolled) Labels.IddDeviceUnlockPreActivationDescription else Labels.IddDeviceUnlockDescription).value)
                append(" ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append((if (enrolled) Labels.IddDeviceUnlockPreActivationDescriptionBold else Labels.IddDeviceUnlockDescriptionBold).value)
                }
            })
        },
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
