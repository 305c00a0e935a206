package fr.quanenix.franceidentite.features.certification.ui.implementation.notification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.Badge
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.cancel.CancelNotification
import org.koin.androidx.compose.koinViewModel

/**
 * The certification's notice in the account's settings (the compiled forms' `BundleKt.Notification`):
 * a request under way at the town hall, its code at hand ([onCertification]) and its cancel asked
 * for by the cancel notification; else, while the identity is not certified (High), the invitation
 * to certify it. Above, the device's warning while the diagnostic gives one.
 */
@Composable
fun Notification(onCertification: () -> Unit) {
    val model = koinViewModel<NotificationViewModel>()
    val isPending by model.isPending.observe()
    val level by model.level.observe()
    val hasDiagnosticWarnings by model.hasDiagnosticWarnings.observe()
    val cancelController = rememberBottomNotificationController()
    AnimatedVisibility(hasDiagnosticWarnings) { NotificationWarning() }
    if (isPending) {
        Insert(
            title = Labels.CertificationNotificationPendingTitle,
            body = Labels.CertificationNotificationPendingBody,
            content = { Badge(Labels.CertificationNotificationPending) },
            action = {
                Button(Labels.CertificationNotificationPendingButtonCode, expanded = true, onClick = onCertification)
                Button(Labels.CertificationNotificationPendingButtonCancel, secondary = true, expanded = true) { cancelController.show() }
            },
        )
    } else if (level != Certification.Level.High) {
        Insert(
            title = Labels.CertificationNotificationTitle,
            body = Labels.CertificationNotificationBody,
            action = { Link(Labels.CertificationNotificationButtonContinue, onClick = onCertification) },
        )
    }
    CancelNotification(cancelController)
}
