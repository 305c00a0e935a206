@file:JvmName("Features_identity_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.identity.ui.implementation.card.CardViewModel
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.identity.ui.implementation.expire.IdentityExpiredViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.failure.IdentityFailureScreen
import fr.quanenix.franceidentite.features.identity.ui.implementation.information.InformationViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.notification.NotificationViewModel
import fr.quanenix.franceidentite.features.identity.ui.implementation.unlock.UnlockViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The identity's view models (Features_nfc_uiLambda0 2 and its notice's): the card's session and the
 * unlock that create the mobile identity, the notice of the identity's evolution and the home's notice (HomeUiModuleLambda 29), all over the identity,
 * and the expired identity's screen (HomeUiModuleLambda 28), and the biometric failure's screen (24). The other
 * view models of the identity join once they compile.
 */
@JvmField
val module_features_identity_ui: Module = module {
    includes(module_features_identity_core)
    viewModel { UnlockViewModel(get()) }
    viewModel { NotificationViewModel(get()) }
    viewModel { CardViewModel(get()) }
    viewModel { InformationViewModel(get()) }
    viewModel { IdentityExpiredViewModel() }
    single { IdentityFailureScreen() } bind Failure.Screen::class
}
