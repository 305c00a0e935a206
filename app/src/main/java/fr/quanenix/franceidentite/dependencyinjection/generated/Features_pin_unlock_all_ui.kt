@file:JvmName("Features_pin_unlock_all_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.pin.unlock.all.ui.implementation.choice.ChoiceViewModel
import org.koin.dsl.module

/**
 * The PIN unlock's choice of a method (FeaturesLockUiLambda0 9, its body Features_nfc_uiLambda0 27):
 * over the FranceConnect report, the letter and the certification. The unlock menu's view model
 * (28) joins once it is declared.
 */
@JvmField
val module_features_pin_unlock_all_ui = module {
    includes(module_features_certification_core, module_features_pin_unlock_franceconnect_core, module_features_pin_unlock_letter_core)
    factory { ChoiceViewModel(get(), get(), get()) }
}
