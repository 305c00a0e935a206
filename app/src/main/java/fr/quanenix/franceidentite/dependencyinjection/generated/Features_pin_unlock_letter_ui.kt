@file:JvmName("Features_pin_unlock_letter_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.LetterViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.RequestViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.card.CardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.request.guide.GuideViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.card.UnlockCardViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.qrcode.QrCodeViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.help.TrackingHelpViewModel
import fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.unlock.tracking.TrackingViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The letter unlock's view models (Features_preactivation_uiKtExternalSyntheticLambda1 23 to 26
 * and 28): the request, its card and guide, the unlock's card and the letter's QR code, and the
 * tracking (19). The letter (21) and the tracking's help (27, over the support) too. Notification (22)
 * joins once it compiles.
 */
@JvmField
val module_features_pin_unlock_letter_ui: Module = module {
    includes(module_core_environment, module_core_labels, module_features_email_core, module_features_pin_unlock_letter_core, module_features_support_core)
    factory { RequestViewModel(get()) }
    factory { CardViewModel(get()) }
    factory { GuideViewModel(get(), get()) }
    factory { UnlockCardViewModel(get()) }
    factory { QrCodeViewModel(get(), get()) }
    factory { TrackingViewModel(get(), get()) }
    factory { LetterViewModel(get()) }
    factory { TrackingHelpViewModel(get(), get(), get()) }
}
