@file:JvmName("Features_attestation_uiKt")

package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.attestation.ui.implementation.AttestationAppLink
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.AttestationViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.card.CardViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.document.DocumentViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.attestation.recipient.RecipientViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.history.DefaultAttestationHistoryEventComposer
import fr.quanenix.franceidentite.features.attestation.ui.implementation.history.PictureAttestationHistoryEventComposer
import fr.quanenix.franceidentite.features.attestation.ui.implementation.summary.SummaryViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary.SummaryCheckViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.payload.summary.PayloadSummaryViewModel
import fr.quanenix.franceidentite.features.history.core.History
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The attestation's screens' view models (the shared module lambda's branch 27, as far as they are
 * in the build): the steps of an attestation (recipient, summary, card, document), the check of a
 * printed one and the loading and summary of a verified link, whose app link provider opens it;
 * the history composers of an attestation without and with the photo (9, 10).
 */
@JvmField
val module_features_attestation_ui: Module = module {
    includes(module_features_attestation_core)
    viewModel { AttestationViewModel() }
    viewModel { RecipientViewModel(get()) }
    viewModel { SummaryViewModel(get()) }
    viewModel { CardViewModel(get()) }
    viewModel { DocumentViewModel(get(), get()) }
    viewModel { SummaryCheckViewModel() }
    viewModel { LoadingViewModel(get()) }
    viewModel { PayloadSummaryViewModel(get()) }
    single { AttestationAppLink(inject()) } bind AppLink.Provider::class
    single { DefaultAttestationHistoryEventComposer } bind History.Event.Composer::class
    single { PictureAttestationHistoryEventComposer } bind History.Event.Composer::class
}
