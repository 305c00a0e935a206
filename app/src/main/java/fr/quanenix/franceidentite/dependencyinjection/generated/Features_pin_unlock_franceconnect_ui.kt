@file:JvmName("Features_pin_unlock_franceconnect_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.ErrorViewModel
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send.SendViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The FranceConnect unlock's view models (Features_preactivation_uiKtExternalSyntheticLambda1):
 * the report's error (10) and send (13), over the report core, the e-mail and the user. The
 * others, on the FranceConnect core (DefaultFranceConnect), join once they compile.
 */
@JvmField
val module_features_pin_unlock_franceconnect_ui: Module = module {
    includes(module_features_email_core, module_features_pin_unlock_franceconnect_core, module_features_user_core)
    factory { ErrorViewModel(get()) }
    factory { SendViewModel(get()) }
}
