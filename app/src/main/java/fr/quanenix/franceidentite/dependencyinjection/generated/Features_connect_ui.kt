package fr.quanenix.franceidentite.dependencyinjection.generated

import fr.quanenix.franceidentite.features.applink.core.AppLink
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectAppLink
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.attributes.AttributesViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.consent.card.CardViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.loading.LoadingViewModel
import fr.quanenix.franceidentite.features.connect.ui.implementation.verification.certification.CertificationViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/** The connect login's app link and its screens' view models (Features_home_uiKtExternalSyntheticLambda0 branch 14), as far as they are in the build. */
val module_features_connect_ui = module {
  single { ConnectAppLink(inject()) } bind AppLink.Provider::class
  // Left out until they are declared or compile: the failure screen (ConnectUiDefinitions 28), ConnectViewModel
  // (ConnectDrivingDefinitions 0); the history composer (29) is bound in the history's UI module.
  viewModel { AttributesViewModel(get()) }
  viewModel { CardViewModel(get()) }
  viewModel { LoadingViewModel(get(), get()) }
  viewModel { CertificationViewModel(get()) }
}
