package fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import fr.quanenix.franceidentite.core.R
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.components.BottomNotification
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.rememberBottomNotificationController
import fr.quanenix.franceidentite.core.ui.components.card.DigitalCard
import fr.quanenix.franceidentite.core.ui.components.card.Flip
import fr.quanenix.franceidentite.core.ui.components.card.FlipContent
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.share.menu.ShareDrivingLicenseMenu
import fr.quanenix.franceidentite.features.main.ui.implementation.MainRoutes
import fr.quanenix.franceidentite.features.transport.ui.implementation.code.insert.Insert
import fr.quanenix.franceidentite.features.transport.ui.implementation.detail.DetailScreen
import fr.quanenix.franceidentite.features.nfc.ui.rememberDialogController
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.RegisterScreen
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.nfc.ShareUserAttributesNfcDialog
import org.koin.androidx.compose.koinViewModel

/**
 * The share of the identity's attributes (MainRoutes.UserAttributes): the ShareUserAttributes.Screen
 * region, which the provider of highest priority draws (the transport's, TransportShareRegion).
 */
@Composable
fun ShareAttributesScreen(onUserInfo: () -> Unit, onAttestation: () -> Unit) {
    remember(onUserInfo, onAttestation) { ShareUserAttributes.Screen(onUserInfo, onAttestation) }.Compose()
}

/**
 * The share with the travel identity: its own router, the gyro card, the travel QR code's data
 * (Routes.Detail) and the travel identity's creation (Routes.Transport), which comes back to the card.
 */
@Composable
fun TransportShareScreen(onUserInfo: () -> Unit, onAttestation: () -> Unit) {
    Router(initialRoute = Routes.Gyro()) {
        screen(Routes.Gyro::class.java) {
            GyroScreen(onUserInfo, onAttestation, onDetail = { push(Routes.Detail) }, onTransport = { push(Routes.Transport) })
        }
        screen(Routes.Detail::class.java) { DetailScreen(onBack = { back() }) }
        screen(Routes.Transport::class.java) { RegisterScreen(onClose = { back() }) }
    }
}

/**
 * The identity shown to a person: the gyro card (it tilts with the phone) with the holder's names
 * and birth date, turned over (FlipContent) to its back face (UserGyroCardLambda: the photo, the names and the
 * travel QR code, or the offer to create the travel identity), the way to the identity's data, then
 * the travel QR code's data, or the offer; the share action makes an attestation. Its menu proves the
 * app's authenticity to a verifier phone, once the holder has agreed, and, while a driving licence
 * is held, opens the roadside control (the licence's row, ShareDrivingLicenseMenu).
 */
@Composable
internal fun GyroScreen(onUserInfo: () -> Unit, onAttestation: () -> Unit, onDetail: () -> Unit, onTransport: () -> Unit) {
    val model = koinViewModel<TransportShareViewModel>()
    val infoState = model.userInfo.observe()
    val info by infoState
    val hasTransportIdState = model.hasTransportId.observe()
    val hasTransportId by hasTransportIdState
    val rotationStatus = remember { mutableStateOf(Flip.RotationStatus.FRONT) }
    val cardController = remember { DigitalCard.Controller() }
    val attributes = @Composable {
        DigitalCard.Attribute(title = Labels.IdentityCardLastName, value = info?.lastName)
        DigitalCard.Attribute(title = Labels.IdentityCardFirstName, value = info?.capitalizedFirstNames)
        DigitalCard.Attribute(title = Labels.IdentityCardDateOfBirth, value = info?.birthDate)
    }
    val back = remember(model, onTransport) {
        UserGyroCardLambda(attributes, infoState, model.codeController, hasTransportIdState, onTransport, rotationStatus)
    }
    val menuController = rememberBottomNotificationController()
    val validateAppController = rememberBottomNotificationController()
    val nfcController = rememberDialogController()
    val router = Router.Controller.Local.current
    DigitalCard.Screen(title = Labels.ShareYourAttributesCardAccessibility, onHelp = null, onShare = onAttestation, isSecure = true, notification = null) {
        FlipContent(
            modifier = Modifier.fillMaxWidth(),
            rotationStatus = rotationStatus.value,
            onRotationChanged = { rotationStatus.value = it },
            front = {
                DigitalCard.Front(
                    modifier = Modifier.fillMaxWidth(),
                    logo = painterResource(R.drawable.logo_french_government),
                    bitmap = null,
                    background = painterResource(R.drawable.background_gyro_title),
                    controller = cardController,
                    content = attributes,
                )
            },
            back = { Column { back(this, cardController) } },
        )
        Button(Labels.ShareYourAttributesFlipCard, secondary = true, expanded = true) {
            rotationStatus.value = if (rotationStatus.value == Flip.RotationStatus.FRONT) Flip.RotationStatus.BACK else Flip.RotationStatus.FRONT
        }
        Button(Labels.IdentityCardShowViewInfoTitle, expanded = true, onClick = onUserInfo)
        if (hasTransportId) {
            Button(Labels.ShareYourAttributesInformation, secondary = true, expanded = true, onClick = onDetail)
        } else if (rotationStatus.value == Flip.RotationStatus.FRONT) {
            Insert(onStart = onTransport)
        }
        Button(Labels.ShareYourAttributesMenu, secondary = true, expanded = true, onClick = { menuController.show() })
    }
    BottomNotification(
        menuController,
        header = Labels.ShareYourAttributesMenu,
        subtitle = Labels.ShareYourAttributesMenuValidateAppSubtitle,
        content = { ShareDrivingLicenseMenu(menuController, onShare = { router?.push(MainRoutes.DrivingLicenseControl) {} }) },
        actions = {
            Button(Labels.ShareYourAttributesMenuValidateAppTitle, expanded = true) { menuController.dismiss { validateAppController.show() } }
            Button(Labels.ShareYourAttributesMenuClose, secondary = true, expanded = true) { menuController.dismiss() }
        },
    )
    BottomNotification(
        validateAppController,
        header = Labels.ShareYourAttributesValidateAppTitle,
        subtitle = Labels.ShareYourAttributesValidateAppMessage,
        actions = {
            Button(Labels.ShareYourAttributesValidateAppContinue, expanded = true) { validateAppController.dismiss { nfcController.show() } }
            Button(Labels.ShareYourAttributesValidateAppCancel, secondary = true, expanded = true) { validateAppController.dismiss() }
        },
    )
    ShareUserAttributesNfcDialog(koinViewModel(), nfcController)
}
