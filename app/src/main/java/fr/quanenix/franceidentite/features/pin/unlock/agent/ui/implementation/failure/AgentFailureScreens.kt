package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.notification.AgentCancelBottomNotification
import org.koin.androidx.compose.koinViewModel

/**
 * The agent's code could not be had (the source form of AgentNetworkCodeFailureScreen.java): its
 * words, and the request's cancel, whose notification closes the failure once dismissed.
 */
class AgentNetworkCodeFailureScreen : Failure.Screen {
    @Composable
    override fun Content() {
        val closeAction = Failure.CloseAction.Local.current
        val controller = rememberBottomNotificationController()
        Screen(description = Labels.PreActivationErrorQrcodeDescription, bottom = {
            Button(Labels.PreActivationErrorQrcodeCancel, secondary = true, expanded = true) { controller.show() }
        })
        AgentCancelBottomNotification(controller, { closeAction?.onClose() })
    }

    override fun check(error: Throwable) = error is Agent.NetworkCodeException
}

/** The agent's unlock that the phone can't run (the source form of AgentCompatibilityFailureScreen.java): its words and the FAQ. */
class AgentCompatibilityFailureScreen : Failure.Screen {
    @Composable
    override fun Content() {
        val model: AgentCompatibilityFailureViewModel = koinViewModel()
        val context = LocalContext.current
        Screen(description = Labels.PreActivationErrorCertificationDescription, button = {
            Link(Labels.PreActivationErrorFaq) { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.faqUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        })
    }

    override fun check(error: Throwable) = error is Agent.CompatibilityException
}
