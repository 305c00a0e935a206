package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.notification

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.BottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import org.koin.androidx.compose.koinViewModel

/**
 * The agent's request given up (`AsyncTimeout.Companion.AgentCancelBottomNotification` in the
 * compiled forms), shown by [controller]: the request's cancel link opens in the browser, else the
 * notification tells to use the email's; the last attempt has its own words, and the FAQ is at
 * hand. Closing it runs [onClose] once dismissed.
 */
@Composable
fun AgentCancelBottomNotification(
    controller: BottomNotificationController,
    onClose: (() -> Unit)? = null,
    viewModel: AgentCancelBottomNotificationViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    val remainingAttempts by viewModel.remainingAttempts.observe()
    val isLastAttempt = remainingAttempts == 0
    val link = viewModel.cancelLink
    fun open(url: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    BottomNotification(
        controller,
        header = if (link == null) Labels.PreActivationCancelNoLinkTitle else Labels.PreActivationCancelTitle,
        subtitle = when {
            link == null && isLastAttempt -> Labels.PreActivationCancelNoLinkLastAttemptDescription
            link == null -> Labels.PreActivationCancelNoLinkDescription
            isLastAttempt -> Labels.PreActivationCancelLastAttemptDescription
            else -> Labels.PreActivationCancelDescription
        },
        actions = {
            Link(Labels.PreActivationCancelFaq) { open(viewModel.faq) }
            if (link != null) Button(Labels.PreActivationCancelActionButton, expanded = true) { controller.dismiss { open(link) } }
            Button(Labels.PreActivationCancelCloseButton, secondary = true, expanded = true) { controller.dismiss(onClose) }
        },
    )
}
