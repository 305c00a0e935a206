package fr.quanenix.franceidentite.features.driving.common.ui.implementation.control

import fr.quanenix.franceidentite.core.ui.region.Region
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.common.ui.DrivingRegions
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent.ControlConsentScreen
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.consent.Routes as ConsentRoutes
import fr.quanenix.franceidentite.features.driving.common.ui.implementation.control.nfc.ControlNfcDialog
import fr.quanenix.franceidentite.features.nfc.ui.rememberDialogController
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the consent screen for the driving control, from which the licence's data opens (the
 * DrivingLicenseDetail region), then the NFC dialog sharing the driving documents.
 */
internal object DrivingControlScreenProvider : Region.Provider(
    Region.onlyWhen { region -> region is DrivingRegions.ControlScreen }
        .compose {
            Router(initial = ConsentRoutes.Attributes) {
                screen<ConsentRoutes.Attributes> {
                    val viewModel = koinViewModel<DrivingControlViewModel>()
                    val dialogController = rememberDialogController()
                    ControlConsentScreen(
                        onAccept = { dialogController.show() },
                        onDecline = { close() },
                        onLicenseDetail = { push(ConsentRoutes.DrivingLicense) },
                    )
                    // The dialog stays composed next to the consent screen and only appears once accept
                    // calls show; it leaves the control when done.
                    ControlNfcDialog(viewModel.drivingDocuments, dialogController, null, { close() })
                }
                screen<ConsentRoutes.DrivingLicense> { DrivingRegions.DrivingLicenseDetail.Compose() }
            }
        },
)
