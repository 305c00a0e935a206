package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.core.ui.components.card.Flip
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.features.transport.core.Transport
import fr.quanenix.franceidentite.features.transport.ui.implementation.code.component.CodeComponent
import fr.quanenix.franceidentite.features.transport.ui.implementation.code.insert.Insert

/**
 * Handles only ShareUserAttributes.Screen regions, at priority 1, passing both callbacks
 * straight to TransportShareScreen.
 */
object TransportShareRegion : Region.Provider(
    Region.priority(1)
        .onlyWhen { it is ShareUserAttributes.Screen }
        .compose {
            val region = this as ShareUserAttributes.Screen
            TransportShareScreen(region.onUserInfo, region.onAttestation)
        }
)

/**
 * The travel identity on the gyro card's back face (declared nowhere; written from UserGyroCardLambda,
 * which draws it with the card's [controller]): its QR code, drawn again each time the card turns to
 * this face, once the identity is created; else the offer to create it ([onUserIdentity]).
 */
@Composable
fun TransportShareRegion(
    codeController: Transport.CodeController,
    controller: DigitalCard.Controller,
    hasTransportId: MutableState<Boolean>,
    onUserIdentity: () -> Unit,
    rotationStatus: MutableState<*>,
) {
    if (hasTransportId.value) {
        LaunchedEffect(codeController, rotationStatus.value) {
            if (rotationStatus.value == Flip.RotationStatus.BACK) codeController.onRefresh.emit(Unit)
        }
        CodeComponent(codeController, onQrcodeGenerated = {})
    } else {
        Insert(onStart = onUserIdentity)
    }
}
