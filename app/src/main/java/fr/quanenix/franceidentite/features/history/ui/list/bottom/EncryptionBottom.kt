package fr.quanenix.franceidentite.features.history.ui.list.bottom

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Loading

// The history list's bottom notifications (called from its screen, declared nowhere): the
// confirmation of deleting the whole history (DeleteBottom's content, branch 0: confirm runs the
// deletion then dismisses, cancel dismisses), the encryption's outcome and its failure.

/** Asks before the whole history is deleted; its confirmation runs [onDeleteAll]. */
@Composable
fun BottomNotificationController.DeleteBottom(onDeleteAll: () -> Unit) {
    BottomNotification(
        this,
        header = Labels.HistoryListDeleteAllDialogMessage,
        actions = {
            Button(Labels.HistoryListDeleteAllDialogConfirm, expanded = true) {
                onDeleteAll()
                dismiss()
            }
            Button(Labels.HistoryListDeleteAllDialogCancel, secondary = true, expanded = true) { dismiss() }
        },
    )
}

/** The loader while the history is (de)ciphered, then whether it is now encrypted. */
@Composable
fun BottomNotificationController.EncryptionBottom(isLoading: Boolean, isEncryptionEnabled: Boolean) {
    BottomNotification(
        this,
        header = if (isLoading) null else if (isEncryptionEnabled) Labels.HistoryListAlertCipherTitle else Labels.HistoryListAlertDecipherTitle,
        subtitle = if (isLoading) null else if (isEncryptionEnabled) Labels.HistoryListAlertCipherBody else Labels.HistoryListAlertDecipherBody,
        actions = {
            if (isLoading) Loading() else Button(Labels.HistoryListAlertButtonCaption, expanded = true) { dismiss() }
        },
    )
}

/** The history's (de)ciphering failed: some events may be lost. */
@Composable
fun BottomNotificationController.EncryptionErrorBottom() {
    BottomNotification(
        this,
        header = Labels.HistoryListAlertCipherFailureTitle,
        subtitle = Labels.HistoryListAlertCipherFailureBody,
        actions = { Button(Labels.HistoryListAlertButtonCaption, expanded = true) { dismiss() } },
    )
}
