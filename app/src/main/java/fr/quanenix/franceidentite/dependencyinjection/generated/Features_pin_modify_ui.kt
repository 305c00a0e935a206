@file:JvmName("Features_pin_modify_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.card.ModifyCardViewModel
import fr.quanenix.franceidentite.features.pin.modify.ui.implementation.history.ModifyHistoryEventComposer
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The PIN change's card view model (FeaturesLockUiLambda0 6, its body Features_nfc_uiLambda0 15),
 * over the PIN change's core, and its history composer (14).
 */
@JvmField
val module_features_pin_modify_ui = module {
    includes(module_features_pin_modify_core)
    factory { ModifyCardViewModel(get()) }
    single { ModifyHistoryEventComposer } bind History.Event.Composer::class
}
