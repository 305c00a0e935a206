package fr.quanenix.franceidentite.features.email.ui.implementation.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import org.koin.androidx.compose.koinViewModel

/**
 * The email's edit screen (EmailScreenComposables.editScreen in the compiled form): the current
 * address, the new one typed and sent with [onSend] once it is valid, or, while a town hall
 * certification is under way, the offer to cancel it, which its notification confirms. An address
 * waiting for its validation shows its insert, whose resend goes through [onScan]. [sessionId], in
 * a flow that opened one, gives the address to start from.
 */
@Composable
internal fun EditScreen(
    model: EditViewModel = koinViewModel(),
    sessionId: String? = null,
    onBack: (() -> Unit)? = null,
    onSend: (String) -> Unit,
    onScan: (String?, String?) -> Unit,
) {
    LaunchedEffect(sessionId) { sessionId?.let { model.initialize(it) } }
    val notificationController = rememberBottomNotificationController()
    val email = model.emailAddress.observe()
    val canContinue = model.canContinue.observe()
    val send = { if (model.canContinue.value && model.emailAddress.value.isNotBlank()) onSend(model.emailAddress.value.trim()) }
    val content = EditScreenColumnContent(
        sessionId, notificationController, send, model, onScan, model.currentValue.observe(),
        model.hasCertificationInProgress.observe(), model.emailProcessing.observe(), email,
        model.message.observe(), model.isLoading.observe(),
    )
    Screen(
        title = Labels.EditEmailTitle,
        topBar = { Link.Back(onBack = onBack) },
        bottomBar = {
            Button(
                Labels.EnrollmentEmailContinue,
                expanded = true,
                enabled = canContinue.value && email.value.isNotBlank(),
                onClick = send,
            )
        },
        content = { content(this) },
    )
    BottomNotification(
        notificationController,
        header = Labels.EditEmailCancelMieNotificationTitle,
        subtitle = Labels.EditEmailCancelMieNotificationSubtitle,
        actions = {
            Button(Labels.EditEmailCancelMieNotificationButtonConfirm, expanded = true, onClick = {
                model.cancelCertification()
                notificationController.dismiss()
            })
            Button(Labels.EditEmailCancelMieNotificationButtonCancel, secondary = true, expanded = true) { notificationController.dismiss() }
        },
    )
}

