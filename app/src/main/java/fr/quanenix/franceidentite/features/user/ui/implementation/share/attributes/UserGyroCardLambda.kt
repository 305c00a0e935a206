package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.ui.implementation.card.holderPicture

// region DigitalCard
/**
 * The back face of the user's gyro card (TransportShareRegionKt$UserGyroCard's content lambda): the
 * chip, the holder's photo and [attributes], with the travel identity's code or its offer
 * (TransportShareRegion).
 */
internal class UserGyroCardLambda(
    private val attributes: @Composable () -> Unit,
    private val userInfoDelegate: MutableState<User.Info?>,
    private val codeController: Transport.CodeController,
    private val hasTransportIdDelegate: MutableState<Boolean>,
    private val onUserIdentity: () -> Unit,
    private val rotationStatusDelegate: MutableState<*>,
) {
    /**
     * Only the controller is used; the column scope is ignored.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        controller: DigitalCard.Controller,
    ) {
        // Reads userInfoDelegate during composition, so the back face recomposes when user info
        // changes; a null user or null picture yields no photo.
        DigitalCard.Back(
            modifier = Modifier.fillMaxSize(),
            logo = painterResource(R.drawable.bck_im_phone),
            bitmap = holderPicture(userInfoDelegate.value),
            background = painterResource(R.drawable.bck_im_top_right),
            controller = controller,
            values = { attributes() },
            content =
                {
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
        )
    }
}

// endregion
