@file:JvmName("Features_attestation_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card.CardViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary.SummaryCheckViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary.PayloadSummaryViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The attestation's screens' view models (the shared module lambda's branch 27, as far as they are
 * in the build): the card step of an attestation, the check of a printed one and the
 * loading and summary of a verified link. The document step's view model reads the holder's name
 * as it is built, which a phone without an identity has none of: it joins with the screen.
 */
@JvmField
val module_features_attestation_ui: Module = module {
    includes(module_features_attestation_core)
    viewModel { CardViewModel(get()) }
    viewModel { SummaryCheckViewModel() }
    viewModel { LoadingViewModel(get()) }
    viewModel { PayloadSummaryViewModel(get()) }
}
