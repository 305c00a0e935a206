package fr.quanenix.franceidentite.driving.registration.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.DrivingRegistrationScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.add.DrivingRegistrationAddScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.registration.update.DrivingRegistrationUpdateScreen
import fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet.card.DrivingRegistrationWalletCard
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

/**
 * The vehicle registrations' screens as the wallet asks for them (the bodies of
 * ComposableSingletons$DefaultDrivingRegistrationDelegateKt): each under the wallet's controller,
 * forgetting the PIN and finishing as it says.
 */
object DrivingRegistrationUI {

    /** The import of a registration: its onboarding, guide and form, then its retrieval. */
    fun Import() = WalletUI.Document.Composer.Import {
        val controller = WalletUI.Controller.current
        DrivingRegistrationAddScreen(controller.onForgetPassword, controller.onFinish)
    }

    /** The update of a registration chosen among those of the wallet. */
    fun Update() = WalletUI.Document.Composer.Update {
        val controller = WalletUI.Controller.current
        DrivingRegistrationUpdateScreen(null, controller.onForgetPassword, controller.onFinish)
    }

    /** A registration's wallet card (DrivingRegistrationWalletCard): its plate and its vehicle; a tap opens its screen. */
    @Composable
    fun Card(vrc: DrivingRegistration.Registration.Information.RegistrationInformation, document: Wallet.Document) {
        val router = Router.Controller.Local.current
        DrivingRegistrationWalletCard(vrc) { router?.push(WalletUI.Routes.Document(document)) {} }
    }

    /** A registration's screen: shown, detailed, updated or deleted. */
    @Composable
    fun Screen(registration: DrivingRegistration.Registration) {
        val controller = WalletUI.Controller.current
        DrivingRegistrationScreen(registration, controller.onForgetPassword, controller.onFinish)
    }
}
