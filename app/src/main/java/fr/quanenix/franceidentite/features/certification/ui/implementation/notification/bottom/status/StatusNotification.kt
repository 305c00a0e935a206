/*
 * Shows the outcome of a town hall request in a bottom sheet. Status changes from the
 * certification's onStatus flow go into a remembered state through StatusNotificationStatusUpdate,
 * and that state picks the title and the text. A model action also runs on each resume through
 * OnResumeEffect. StatusBottomNotification lays out the actions for each status: a link and a
 * close button for a validated request, retry and close for an expired one, and otherwise a
 * support contact, retry and close.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.core.ui.effects.OnResumeEffect
import fr.quanenix.franceidentite.core.ui.utils.openCustomTab
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The end of a town hall request (the compiled forms' `BundleKt.StatusNotification`): each resume
 * refreshes the certification, and a request that the server validated, rejected or let expire
 * shows its bottom notification; a new request is made through [onCertification].
 */
@Composable
fun StatusNotification(onCertification: () -> Unit) {
    val model = koinViewModel<StatusNotificationViewModel>()
    val context = LocalContext.current
    val controller = rememberBottomNotificationController()
    // Starts at VALIDATED only so that the first composition has a status to map. The statuses the
    // flow delivers later replace it.
    val status = remember { mutableStateOf(Certification.Status.VALIDATED) }
    // Remembered per controller, so the collector below keeps the same update object across
    // recompositions.
    val update = remember(controller) { StatusNotificationStatusUpdate(controller, status) }
    // The cast requires the injected Certification to be a DefaultCertification, because onStatus
    // is read from that class. Any other implementation throws a ClassCastException here.
    LaunchedEffect(model, update) { (model.certification as DefaultCertification).onStatus.collect { update(it) } }
    // The model's action 0 runs on each resume.
    OnResumeEffect(StatusNotificationAction(model, 0))
    // Each status maps to a title and three description parts. Any status other than VALIDATED or
    // EXPIRED gets the failure texts.
    val (title, parts) = when (status.value) {
        Certification.Status.VALIDATED -> Labels.CertificationPopupSuccessTitle to listOf(
            Labels.CertificationPopupSuccessDescriptionOne, Labels.CertificationPopupSuccessDescriptionTwo, Labels.CertificationPopupSuccessDescriptionThree,
        )
        Certification.Status.EXPIRED -> Labels.CertificationPopupExpiredTitle to listOf(
            Labels.CertificationPopupExpiredDescriptionOne, Labels.CertificationPopupExpiredDescriptionTwo, Labels.CertificationPopupExpiredDescriptionThree,
        )
        else -> Labels.CertificationPopupFailureTitle to listOf(
            Labels.CertificationPopupFailureDescriptionOne, Labels.CertificationPopupFailureDescriptionTwo, Labels.CertificationPopupFailureDescriptionThree,
        )
    }
    // The description joins the first two parts with a space and appends the third directly, so
    // parts "A", "B", "C" give "A BC". Retry dismisses the sheet with onCertification passed to
    // the dismiss. The action opens the certification page in a custom tab only for a validated
    // request; otherwise it is the model's action 1. The trailing call invokes what
    // StatusBottomNotificationContent returns.
    StatusBottomNotificationContent(
        controller,
        status.value,
        title.value,
        "${parts[0].value} ${parts[1].value}${parts[2].value}",
        onClose = { controller.dismiss() },
        onRetry = { controller.dismiss(onCertification) },
        onAction = if (status.value == Certification.Status.VALIDATED) ({ openCustomTab(context, model.environment.urls.certification) }) else StatusNotificationAction(model, 1),
    )()
}

/**
 * The bottom notification of a request's [status]: its [title] and [description]; a validated
 * request links to what the certification gives ([onAction]), the others offer a new request
 * ([onRetry]), a rejected one the support's address to write to ([onAction]); each closes with [onClose].
 */
@Composable
fun StatusBottomNotification(
    controller: BottomNotificationController,
    status: Certification.Status,
    title: String,
    description: String,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onAction: () -> Unit,
) {
    // Dismissing the sheet runs onClose, the same path as the close buttons.
    BottomNotification(
        controller,
        onDismiss = onClose,
        headerContent = { Text(title, fontWeight = FontWeight.Bold) },
        content = { Text(description) },
        actions = {
            when (status) {
                // A validated request gets only a link to the certification's page and a primary
                // close button, with no retry.
                Certification.Status.VALIDATED -> {
                    Link(Labels.CertificationPopupSuccessDescriptionLink, onClick = onAction)
                    Button(Labels.CertificationPopupSuccessButtonClose, expanded = true, onClick = onClose)
                }
                // An expired request offers a retry as the primary action and a secondary close.
                Certification.Status.EXPIRED -> {
                    Button(Labels.CertificationPopupExpiredButtonRetry, expanded = true, onClick = onRetry)
                    Button(Labels.CertificationPopupExpiredButtonClose, secondary = true, expanded = true, onClick = onClose)
                }
                else -> {
                    // For any other status, the support address comes from the injected
                    // Environment and tapping it runs onAction. The retry and close buttons follow
                    // it.
                    Link.Complex(koinInject<Environment>().experimentationSupportEmailAddress, AnnotatedString(""), onClick = onAction)
                    Button(Labels.CertificationPopupFailureButtonRetry, expanded = true, onClick = onRetry)
                    Button(Labels.CertificationPopupFailureButtonClose, secondary = true, expanded = true, onClick = onClose)
                }
            }
        },
    )
}
