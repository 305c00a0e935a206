/*
 * Maps a numeric flow id to one set of route-to-screen registrations on a Router.Builder. The
 * class is itself a function from the builder to Unit, so it can be passed wherever a builder
 * configuration block is expected. invoke registers one group of screens for the id. Inside each
 * screen block, the unqualified back() and navigate() calls come from the scope the router runs
 * the block in. The onBack and onClose callbacks come from the constructor and go to whoever
 * created this builder.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation

import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.DrivingLicenseRirShareScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.ShareDrivingLicenseRirDetailScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.ShareDrivingLicenseRirModeScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectCardScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectGetUrlScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectGuideScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectReportScreen
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.FranceConnectUnlockScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.CardSetupScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.GuideSetupScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.QrCodeGuideSetupScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.QrCodeSetupScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.TrackingHelpScreen
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.TrackingScreen
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.GyroScreen
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.TransportShareRegionDetailScreen
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.TransportShareRegionScreen
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.share.Routes as RirShareRoute
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.Routes as FranceConnectRoute
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.Routes as FranceletterRoute
import fr.quanenix.franceidentite.features.user.ui.implementation.share.attributes.Routes as ShareAttributesRoute

// Each flowId registers the screens of one navigation flow on the router.
internal class CertificationRouteBuilder(
    private val flowId: Int,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
) : (Router.Builder) -> Unit {
    /**
     * Each call registers the same routes for a given flowId, because nothing but flowId changes
     * which group is chosen.
     */
    override fun invoke(builder: Router.Builder) {
        // Only 0 through 3 have their own branch; any other value, including negatives or large
        // ids, falls to the share-attributes group in else.
        when (flowId) {
            0 -> {
                // back() acts in the router's scope and moves within this flow, unlike the
                // constructor's onBack, which hands control to the caller.
                builder.screen<Routes.CityHalls> { CityHallsScreen(null, onBack = { back() }) }
                // Closing the guide does not leave the flow; it moves forward to the Email route.
                builder.screen<Routes.Guide> { GuideScreen(onClose = { navigate(Routes.Email) }) }
                builder.screen<Routes.Email> {
                    // The Email screen branches two ways: the email action opens EmailEdition and
                    // the address action opens CardScreen.
                    EmailScreen(
                        null,
                        onEmailChange = { navigate(Routes.EmailEdition) },
                        onAddressChange = { navigate(Routes.CardScreen) },
                        onBack = { back() }
                    )
                }
                // These two screens close through the caller's onBack, not through back(), so
                // closing them leaves this router instead of returning to Email.
                builder.screen<Routes.EmailEdition> { EmailEditionScreen(onClose = onBack) }
                builder.screen<Routes.CardScreen> { CardScreen(onClose = onBack) }
                builder.screen<Routes.DownloadQrCode> { DownloadQrCodeScreen(null, onBack = { back() }) }
                // In this group, QrCode is the only screen whose close ends the flow through
                // onClose.
                builder.screen<Routes.QrCode> { QrCodeScreen(onClose = onClose) }
            }
            1 -> {
                // Mode and Detail take the caller's callbacks directly and make no router
                // navigation calls here.
                builder.screen<RirShareRoute.Mode> { ShareDrivingLicenseRirModeScreen(onBack = onBack, onClose = onClose) }
                builder.screen<RirShareRoute.Detail> { ShareDrivingLicenseRirDetailScreen(onBack = onBack, onClose = onClose) }
                // The final share screen is given no back or close callback.
                builder.screen<RirShareRoute.Share> { DrivingLicenseRirShareScreen() }
            }
            2 -> {
                // Report is wired only to the caller's back callback.
                builder.screen<FranceConnectRoute.Report> {
                    FranceConnectReportScreen(onBack = onBack)
                }

                // Guide, Card and GetUrl get no callbacks from this builder.
                builder.screen<FranceConnectRoute.Guide> { FranceConnectGuideScreen() }
                builder.screen<FranceConnectRoute.Card> { FranceConnectCardScreen() }
                builder.screen<FranceConnectRoute.GetUrl> { FranceConnectGetUrlScreen() }

                // Unlock is the screen in this group that ends the flow through onClose.
                builder.screen<FranceConnectRoute.Unlock> {
                    FranceConnectUnlockScreen(onClose = onClose)
                }
            }
            3 -> {
                // Tracking and TrackingHelp both exit through the caller's onBack.
                builder.screen<FranceletterRoute.Tracking> {
                    TrackingScreen(onBack = onBack)
                }

                builder.screen<FranceletterRoute.TrackingHelp> {
                    TrackingHelpScreen(onBack = onBack)
                }

                // The guide, QR code guide and QR code screens take no callbacks here.
                builder.screen<FranceletterRoute.Guide> { GuideSetupScreen() }
                builder.screen<FranceletterRoute.QrCodeGuide> { QrCodeGuideSetupScreen() }
                builder.screen<FranceletterRoute.QrCode> { QrCodeSetupScreen() }
                // Card is the screen in this group that ends the flow through onClose.
                builder.screen<FranceletterRoute.Card> { CardSetupScreen(onClose = onClose) }
            }
            else -> {
                // Gyro receives both caller callbacks.
                builder.screen<ShareAttributesRoute.Gyro> { GyroScreen(onBack = onBack, onClose = onClose) }

                // Transport and its Detail screen take no callbacks from this builder.
                builder.screen<ShareAttributesRoute.Transport> { TransportShareRegionScreen() }

                builder.screen<ShareAttributesRoute.Detail> { TransportShareRegionDetailScreen() }
            }
        }
    }
}
