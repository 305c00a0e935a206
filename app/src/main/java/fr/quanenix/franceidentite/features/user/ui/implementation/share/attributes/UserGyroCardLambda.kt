package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.features.pin.unlock.agent.core.Agent
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.AgentUpdateQrCodeViewModel
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.user.core.User

import kotlin.jvm.functions.Function4

// region DigitalCard
internal class UserGyroCardLambda(
    private val attributes: @Composable () -> Unit,
    private val userInfoDelegate: MutableState<User.Info?>,
    private val codeController: Transport.CodeController,
    private val hasTransportIdDelegate: MutableState<Boolean>,
    private val onUserIdentity: () -> Unit,
    private val rotationStatusDelegate: MutableState<*>,
) : Function4<ColumnScope, DigitalCard.Controller, Composer, Int, Unit> {
    /**
     * Only the controller is used; the column scope and the dirty mask are ignored.
     */
    override fun invoke(
        scope: ColumnScope,
        controller: DigitalCard.Controller,
        composer: Composer,
        dirty: Int,
    ) {
        // Reads userInfoDelegate during composition, so the back face recomposes when user info
        // changes; a null user or null picture yields no photo.
        DigitalCard.Back(
            modifier = Modifier.fillMaxSize(),
            chip = painterResource(R.drawable.bck_im_phone),
            photo = userInfoDelegate.value?.pictureBase64?.let { getImageBitmap(it) },
            chipless = painterResource(R.drawable.bck_im_top_right),
            controller = controller,
            chiplessContent = attributes,
            nfcContent =
                @Composable {
                    // The NFC face shares the card controller with the back face, so transport
                    // sharing can drive the same card.
                    TransportShareRegion(
                        codeController,
                        controller,
                        hasTransportIdDelegate,
                        onUserIdentity,
                        rotationStatusDelegate,
                    )
                },
            composer = composer,
            changed = 0,
        )
    }
}

// endregion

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
        // Dispatch is on the declaration position of the status, so reordering
        // Agent.Request.Code.Status entries changes which screen each status shows; an ordinal
        // above 5 throws.
        when (status.ordinal) {
            0 -> AgentDisplayQrCodeScreen(null, qrCode, onClose, composer, 0)
            1 -> AgentWaitingScreen(viewModel.email, onClose, composer, 0)
            // A validated status with no agent name yet still renders, showing "-" in place of the
            // name.
            2 -> AgentValidatedScreen(agentNameDelegate.value ?: "-", onValidate, onClose, composer, 0)
            3 -> AgentRejectedScreen(onBack, composer, 0)
            4 -> AgentCancelledScreen(onBack, composer, 0)
            5 -> AgentExpiredScreen(onBack, composer, 0)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

// endregion
