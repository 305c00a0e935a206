/*
 * Builds the unlock screen from a view model, Koin's by default: back goes to the view model's
 * cancel, an onCancelBiometric emission opens the cancel popup, and an onFinish emission calls
 * onFinish. enrolled picks the title and header, and the content gets hasPassword, hasBiometric,
 * sessionId and the loading state.
 */
package fr.quanenix.franceidentite.features.identity.ui.implementation.unlock

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import org.koin.compose.viewmodel.koinViewModel

/**
 * Shares its name with the UnlockScreen that takes sessionId as a suspend function; this one takes
 * hasPassword, hasBiometric and a (String) -> Unit callback instead.
 */
@Composable
fun UnlockScreen(
    viewModel: UnlockViewModel = koinViewModel(),
    enrolled: Boolean = false,
    hasPassword: Boolean,
    hasBiometric: Boolean,
    sessionId: (String) -> Unit,
    onCancel: () -> Unit,
    onFinish: () -> Unit,
) {
    // The same controller is shown by the cancel effect and dismissed by the popup's minor action.
    val bottomNotificationController = rememberBottomNotificationController()
    val loading by viewModel.isLoading.observe()

    // Back is routed through the view model rather than leaving the screen directly.
    OnBackPressedEffect { viewModel.cancel() }
    CollectEffect(viewModel.onCancelBiometric) { bottomNotificationController.show() }
    CollectEffect(viewModel.onFinish) { onFinish() }

    Screen(
        title = if (enrolled) Labels.IddDeviceUnlockPreActivationTitle else Labels.IddDeviceUnlockTitle,
        header = { UnlockHeader(enrolled = enrolled) },
        illustration = { UnlockIllustration() },
        content = {
            UnlockContent(
                viewModel = viewModel,
                hasPassword = hasPassword,
                hasBiometric = hasBiometric,
                sessionId = sessionId,
                loading = loading,
            )
        },
        footer = { UnlockFooter() },
    )

    // The main action leaves through onCancel, and the secondary one only closes the popup.
    BottomNotification(
        controller = bottomNotificationController,
        title = Labels.IddDeviceUnlockCancelPopupTitle,
        description = Labels.IddDeviceUnlockCancelPopupUnenrolledDescription,
        actions = {
            BottomNotificationButtons(
                maxButtonLabel = Labels.IddDeviceUnlockCancelPopupMaxButton,
                minButtonLabel = Labels.IddDeviceUnlockCancelPopupMinButton,
                onMaxAction = onCancel,
                onMinAction = { bottomNotificationController.dismiss() },
            )
        },
    )
}
