package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import fr.quanenix.franceidentite.core.live.observe
import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.driving.common.ui.DrivingRegions
import fr.quanenix.franceidentite.features.driving.common.ui.DrivingRegistrationDetailRegion
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent.ControlConsentScreen
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent.Routes as ConsentRoutes
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc.ControlNfcDialog
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.select.SelectRegistrationScreen
import fr.quanenix.franceidentite.features.nfc.ui.rememberDialogController
import org.koin.androidx.compose.koinViewModel

/**
 * The roadside control of a holder who keeps a registration (priority 1, before the licence's
 * DrivingControlScreenProvider): the registration to present is chosen (or none), then the consent,
 * from which its data opens (the registration's detail region) and the licence's, then the NFC dialog
 * sharing the driving documents with the chosen registration's.
 */
internal object DrivingRegistrationControlScreenProvider : Region.Provider(
    Region.priority(1)
        .onlyWhen { region ->
            val registrations by koinViewModel<DrivingRegistrationControlViewModel>().drivingRegistration.registrations.observe()
            region is DrivingRegions.ControlScreen && registrations.isNotEmpty()
        }
        .compose { RegistrationControl(null) },
)

/**
 * The roadside control of one registration, from its own screen (its share router's Routes.Control,
 * which the compiled router draws as UtilsKt.ControlScreen): its consent, then the NFC dialog.
 */
@Composable
fun ControlScreen(registration: DrivingRegistration.Registration) = RegistrationControl(registration)

/**
 * The registration's control: its choice, unless [given], its consent, its data (the registration's
 * detail region). The initial route carries no argument, so the consent of [given] reads it here.
 */
@Composable
private fun RegistrationControl(given: DrivingRegistration.Registration?) {
    Router(initial = if (given == null) Routes.SelectRegistration else Routes.Consent()) {
        screen<Routes.SelectRegistration> {
            SelectRegistrationScreen(koinViewModel()) { push(Routes.Consent(it)) }
        }
        screen<Routes.Detail> { DrivingRegistrationDetailRegion((route as Routes.Detail).registration).Compose() }
        screen<ConsentRoutes.DrivingLicense> { DrivingRegions.DrivingLicenseDetail.Compose() }
        screen<Routes.Consent> {
            val registration = (route as Routes.Consent).registration ?: given
            val dialogController = rememberDialogController()
            ControlConsentScreen(
                onAccept = { dialogController.show() },
                onDecline = { close() },
                registration = registration,
                onRegistrationDetail = { push(Routes.Detail(it)) },
                onLicenseDetail = { push(ConsentRoutes.DrivingLicense) },
            )
            ControlNfcDialog(koinViewModel<DrivingControlViewModel>().drivingDocuments, dialogController, registration, { close() })
        }
    }
}
