@file:JvmName("Features_pin_unlock_agent_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.authentication.AgentAuthenticationViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.card.AgentCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.download.AgentDownloadViewModel
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentCompatibilityFailureScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentCompatibilityFailureViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.failure.AgentNetworkCodeFailureScreen
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.notification.AgentCancelBottomNotificationViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.AgentUpdateQrCodeViewModel
import fr.quanenix.franceidentite.features.pin.unlock.agent.ui.implementation.qrcode.update.display.AgentDisplayQrCodeViewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The agent unlock's view models (Features_nfc_uiLambda0 21 to 23): authentication, card and the
 * code's download, over the agent core, and the compatibility failure's (24, the FAQ's address of
 * the environment), the QR code's display and update (17, 26) over the phone's unlock and the
 * email; the other failures and the cancel notification (18, 19, 25).
 */
@JvmField
val module_features_pin_unlock_agent_ui: Module = module {
    includes(module_core_biometric, module_core_environment, module_features_email_core, module_features_pin_unlock_agent_core)
    factory { AgentAuthenticationViewModel(get()) }
    factory { AgentCardViewModel(get()) }
    factory { AgentDownloadViewModel(get()) }
    factory { AgentCompatibilityFailureViewModel(get()) }
    factory { AgentDisplayQrCodeViewModel(get(), get()) }
    factory { AgentUpdateQrCodeViewModel(get(), get()) }
    single { AgentCompatibilityFailureScreen() } bind Failure.Screen::class
    single { AgentNetworkCodeFailureScreen() } bind Failure.Screen::class
    factory { AgentCancelBottomNotificationViewModel(get(), get()) }
}
