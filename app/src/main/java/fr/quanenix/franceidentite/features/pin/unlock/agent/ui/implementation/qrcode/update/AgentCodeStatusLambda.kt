/*
 * Picks the screen for an agent code's status: the object is called with an animation scope, the
 * status, the composer and an int, and composes one screen per status ordinal, using the
 * callbacks, view model and name state it was built with.
 */
package fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.cancelled.AgentCancelledScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.AgentDisplayQrCodeScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.expired.AgentExpiredScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.rejected.AgentRejectedScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.validated.AgentValidatedScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.waiting.AgentWaitingScreen

import kotlin.jvm.functions.Function4

// Moved from features/user/ui/implementation/share/attributes/UserGyroCardLambda.kt (one merged
// class, TransportShareRegionKt$UserGyroCard$3, held both lambdas).
// region Agent
internal class AgentCodeStatusLambda(
    private val qrCode: String,
    private val onClose: () -> Unit,
    private val viewModel: AgentUpdateQrCodeViewModel,
    private val onValidate: () -> Unit,
    private val onBack: () -> Unit,
    private val agentNameDelegate: MutableState<String?>,
) : Function4<AnimatedContentScope, Agent.Request.Code.Status, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        status: Agent.Request.Code.Status,
        composer: Composer,
        dirty: Int,
    ) {
        // Branches on the ordinal, so each number is tied to the declaration order of the status
        // constants, and reordering them swaps screens; any ordinal above 5 throws.
        when (status.ordinal) {
            0 -> Compiled.run(composer) { AgentDisplayQrCodeScreen(onCancel = onClose) }
            1 -> Compiled.run(composer) { AgentWaitingScreen(viewModel.email, onClose) }
            // The name is read from the shared state at each call, and a null name shows "-", so
            // the screen still draws before a name is set.
            2 -> Compiled.run(composer) { AgentValidatedScreen(agentNameDelegate.value ?: "-", onValidate, onClose) }
            // Rejected, cancelled and expired all leave through onBack, while the first three
            // statuses use onClose.
            3 -> Compiled.run(composer) { AgentRejectedScreen(onBack) }
            4 -> Compiled.run(composer) { AgentCancelledScreen(onBack) }
            5 -> Compiled.run(composer) { AgentExpiredScreen(onBack) }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

// endregion
